/*
 * Carries a sharer's uid, name, avatar name and creation time, serialised as JSON and turned into
 * an encrypted text token marked with the "TK" prefix. encode serialises with Gson, encrypts with
 * AES in CBC mode using Keys.aesKey and Base64-encodes the result; decode strips the prefix and
 * hands the rest to Keys.decrypt before parsing the JSON back.
 */
package com.solnolix.app.magic.bo;

import android.util.Base64;


import g8.Keys;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import lombok.Getter;

import app.util.GsonHolder;

@Getter
public class ShareToken {
    private long uid;
    private String name;
    private String avatar;
    private long time;

    public static ShareToken create(long uid, String name, String avatarName) {
        ShareToken shareToken = new ShareToken();
        shareToken.uid = uid;
        shareToken.name = name;
        shareToken.avatar = avatarName;
        shareToken.time = System.currentTimeMillis();
        return shareToken;
    }

    public static ShareToken decode(String tokenStr) {
        if (tokenStr == null) {
            return null;
        }
        // Trimming drops surrounding whitespace, such as the line break Base64.DEFAULT appends.
        tokenStr = tokenStr.trim();
        if (!tokenStr.startsWith("TK")) {
            return null;
        }
        // Any failure in decrypting or parsing yields null, the same result as a missing or
        // unprefixed token.
        try {
            final String d = Keys.decrypt(tokenStr.substring(2));
            return GsonHolder.GSON.fromJson(d, ShareToken.class);
        } catch (Exception ignore) {
            return null;
        }
    }

    public static String encode(ShareToken token) {
        final String json = GsonHolder.GSON.toJson(token);
        String encrypted = null;
        if (json != null) {
            byte[] bytes = null;
            byte[] s = json.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec aesKey = Keys.aesKey;
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                // The IV array has the cipher's block length, 16 bytes for AES.
                cipher.init(Cipher.ENCRYPT_MODE, aesKey, new IvParameterSpec(new byte[cipher.getBlockSize()]));
                bytes = cipher.doFinal(s);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }
            // Base64.DEFAULT wraps lines, so long tokens contain line breaks.
            encrypted = Base64.encodeToString(bytes, Base64.DEFAULT);
        }
        return "TK" + encrypted;
    }
}
