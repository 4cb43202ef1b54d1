package g8;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The AES key of the share token and its decryption, the reverse of ShareToken.encode
 * (AES/CBC/PKCS5Padding, zero IV, Base64 text).
 */
public final class Keys {
    public static final SecretKeySpec aesKey =
            new SecretKeySpec("solnolix-magic-1".getBytes(StandardCharsets.UTF_8), "AES");

    private Keys() {
    }

    public static String decrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, aesKey, new IvParameterSpec(new byte[cipher.getBlockSize()]));
        byte[] bytes = cipher.doFinal(Base64.decode(text, Base64.DEFAULT));
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
