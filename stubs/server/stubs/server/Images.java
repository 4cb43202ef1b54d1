// Stand-in for the image work of the app's server (https://image.server.example): plain JDK
// image computations (rotate, crop, scale, background colour, print sheet, watermark). Where the
// real server uses trained models (background removal, repair, colourising) these are plain
// stand-ins: a flood fill of the background colour from the border, a contrast stretch, sepia.
package stubs.server;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RadialGradientPaint;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

final class Images {

    private Images() {
    }

    /** Decodes JPEG/PNG/GIF/BMP bytes; null when the JDK cannot read them. */
    static BufferedImage decode(byte[] bytes) {
        try {
            return bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
    }

    /** PNG when the image has alpha, else JPEG. */
    static byte[] encode(BufferedImage img, String fmt) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write("png".equals(fmt) ? img : rgb(img, Color.WHITE), "png".equals(fmt) ? "png" : "jpg", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static BufferedImage argb(int w, int h) {
        return new BufferedImage(Math.max(1, w), Math.max(1, h), BufferedImage.TYPE_INT_ARGB);
    }

    /** The image flattened on a background colour, without alpha. */
    static BufferedImage rgb(BufferedImage src, Color background) {
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setColor(background);
        g.fillRect(0, 0, src.getWidth(), src.getHeight());
        g.drawImage(src, 0, 0, null);
        g.dispose();
        return out;
    }

    /** Clockwise rotation by a multiple of 90 degrees; other values leave the image as it is. */
    static BufferedImage rotate(BufferedImage src, int degrees) {
        int turns = ((degrees % 360) + 360) % 360 / 90;
        if (degrees % 90 != 0 || turns == 0) return src;
        int w = src.getWidth(), h = src.getHeight();
        BufferedImage out = argb(turns == 2 ? w : h, turns == 2 ? h : w);
        AffineTransform t = new AffineTransform();
        t.translate(out.getWidth() / 2.0, out.getHeight() / 2.0);
        t.rotate(Math.toRadians(90.0 * turns));
        t.translate(-w / 2.0, -h / 2.0);
        Graphics2D g = out.createGraphics();
        g.drawImage(src, t, null);
        g.dispose();
        return out;
    }

    /** Cuts x/y/w/h (clamped to the image; w or h of 0 takes the whole image) and scales to outW x outH. */
    static BufferedImage cropScale(BufferedImage src, int x, int y, int w, int h, int outW, int outH) {
        if (w <= 0 || h <= 0) {
            x = 0;
            y = 0;
            w = src.getWidth();
            h = src.getHeight();
        }
        x = Math.max(0, Math.min(x, src.getWidth() - 1));
        y = Math.max(0, Math.min(y, src.getHeight() - 1));
        w = Math.min(w, src.getWidth() - x);
        h = Math.min(h, src.getHeight() - y);
        if (outW <= 0 || outH <= 0) {
            outW = w;
            outH = h;
        }
        BufferedImage out = argb(outW, outH);
        Graphics2D g = smooth(out);
        g.drawImage(src, 0, 0, outW, outH, x, y, x + w, y + h, null);
        g.dispose();
        return out;
    }

    /** The largest centred part of the image with the aspect outW:outH, scaled to outW x outH. */
    static BufferedImage fill(BufferedImage src, int outW, int outH) {
        int w = src.getWidth(), h = src.getHeight();
        if ((long) w * outH > (long) h * outW) {
            int cw = (int) ((long) h * outW / outH);
            return cropScale(src, (w - cw) / 2, 0, cw, h, outW, outH);
        }
        int ch = (int) ((long) w * outH / outW);
        return cropScale(src, 0, (h - ch) / 2, w, ch, outW, outH);
    }

    /** Scales down so that neither side exceeds max. */
    static BufferedImage limit(BufferedImage src, int max) {
        int w = src.getWidth(), h = src.getHeight();
        if (w <= max && h <= max) return src;
        double s = max / (double) Math.max(w, h);
        return cropScale(src, 0, 0, w, h, (int) Math.round(w * s), (int) Math.round(h * s));
    }

    /**
     * Background removal stand-in: pixels reachable from the border whose colour stays close to
     * the mean border colour become transparent. Works for a person before a plain wall.
     */
    static BufferedImage cutout(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        BufferedImage out = argb(w, h);
        int[] px = src.getRGB(0, 0, w, h, null, 0, w);
        long r = 0, gr = 0, b = 0, n = 0;
        for (int i = 0; i < w * h; i++) {
            int x = i % w, y = i / w;
            if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                r += px[i] >> 16 & 255;
                gr += px[i] >> 8 & 255;
                b += px[i] & 255;
                n++;
            }
        }
        int bg = (int) (r / n) << 16 | (int) (gr / n) << 8 | (int) (b / n);
        boolean[] seen = new boolean[w * h];
        int[] queue = new int[w * h];
        int head = 0, tail = 0;
        for (int i = 0; i < w * h; i++) {
            int x = i % w, y = i / w;
            if ((x == 0 || y == 0 || x == w - 1 || y == h - 1) && near(px[i], bg)) {
                seen[i] = true;
                queue[tail++] = i;
            }
        }
        while (head < tail) {
            int i = queue[head++], x = i % w;
            int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, i - w, i + w};
            for (int j : next) {
                if (j >= 0 && j < w * h && !seen[j] && near(px[j], bg)) {
                    seen[j] = true;
                    queue[tail++] = j;
                }
            }
        }
        for (int i = 0; i < w * h; i++) {
            px[i] = seen[i] ? 0 : px[i] | 0xFF000000;
        }
        out.setRGB(0, 0, w, h, px, 0, w);
        return out;
    }

    private static boolean near(int c, int bg) {
        int d = Math.abs((c >> 16 & 255) - (bg >> 16 & 255)) + Math.abs((c >> 8 & 255) - (bg >> 8 & 255))
                + Math.abs((c & 255) - (bg & 255));
        return d < 90;
    }

    /**
     * The image on a background of the app's ColorConfig kind (single, gradient: top to bottom,
     * radial: centre outwards), colours as Android ARGB ints.
     */
    static BufferedImage onColor(BufferedImage src, String kind, int color1, int color2) {
        int w = src.getWidth(), h = src.getHeight();
        BufferedImage out = argb(w, h);
        Graphics2D g = smooth(out);
        Color c1 = new Color(color1, true), c2 = new Color(color2, true);
        Paint paint = c1;
        if ("gradient".equals(kind)) {
            paint = new GradientPaint(0, 0, c1, 0, h, c2);
        } else if ("radial".equals(kind)) {
            float radius = (float) Math.max(1, Math.sqrt(w * w / 4.0 + h * h / 4.0));
            paint = new RadialGradientPaint(w / 2f, h / 2f, radius, new float[]{0f, 1f}, new Color[]{c1, c2});
        }
        g.setPaint(paint);
        g.fillRect(0, 0, w, h);
        g.drawImage(src, 0, 0, null);
        g.dispose();
        return out;
    }

    /** Draws overlay scaled into the rectangle left/top/right/bottom of base. */
    static void drawInto(BufferedImage base, BufferedImage overlay, int left, int top, int right, int bottom) {
        if (right <= left || bottom <= top) return;
        Graphics2D g = smooth(base);
        g.drawImage(overlay, left, top, right - left, bottom - top, null);
        g.dispose();
    }

    /** Repair stand-in: a per-channel contrast stretch; with colorize, a sepia tone from the grey. */
    static BufferedImage repair(BufferedImage src, boolean colorize) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = src.getRGB(0, 0, w, h, null, 0, w);
        int lo = 255, hi = 0;
        for (int c : px) {
            int l = luma(c);
            lo = Math.min(lo, l);
            hi = Math.max(hi, l);
        }
        double scale = hi > lo ? 255.0 / (hi - lo) : 1;
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int r = stretch(c >> 16 & 255, lo, scale), g = stretch(c >> 8 & 255, lo, scale), b = stretch(c & 255, lo, scale);
            if (colorize) {
                int l = (r * 299 + g * 587 + b * 114) / 1000;
                r = Math.min(255, (int) (l * 1.07 + 20));
                g = Math.min(255, (int) (l * 0.95 + 10));
                b = Math.min(255, (int) (l * 0.75));
            }
            px[i] = 0xFF000000 | r << 16 | g << 8 | b;
        }
        BufferedImage out = argb(w, h);
        out.setRGB(0, 0, w, h, px, 0, w);
        return out;
    }

    private static int luma(int c) {
        return ((c >> 16 & 255) * 299 + (c >> 8 & 255) * 587 + (c & 255) * 114) / 1000;
    }

    private static int stretch(int v, int lo, double scale) {
        return Math.max(0, Math.min(255, (int) Math.round((v - lo) * scale)));
    }

    /** A copy crossed by light diagonal stripes, shown until the result is paid for (no fonts needed). */
    static BufferedImage watermark(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        BufferedImage out = argb(w, h);
        Graphics2D g = smooth(out);
        g.drawImage(src, 0, 0, null);
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, 0.3f));
        g.setColor(Color.GRAY);
        int step = Math.max(24, Math.min(w, h) / 6);
        g.setStroke(new BasicStroke(Math.max(2, step / 6f)));
        for (int x = -h; x < w; x += step) {
            g.drawLine(x, h, x + h, 0);
        }
        g.dispose();
        return out;
    }

    /** A 6 x 4 inch sheet at 300 dpi, white, tiled with copies of the photo at its print size. */
    static BufferedImage printSheet(BufferedImage photo, int printWmm, int printHmm) {
        int sheetW = 1800, sheetH = 1200, gap = 30;
        int w = printWmm > 0 ? Math.round(printWmm * 300 / 25.4f) : photo.getWidth();
        int h = printHmm > 0 ? Math.round(printHmm * 300 / 25.4f) : photo.getHeight();
        double s = Math.min(1, Math.min((sheetW - 2 * gap) / (double) w, (sheetH - 2 * gap) / (double) h));
        w = (int) (w * s);
        h = (int) (h * s);
        int cols = Math.max(1, (sheetW - gap) / (w + gap)), rows = Math.max(1, (sheetH - gap) / (h + gap));
        int x0 = (sheetW - cols * (w + gap) + gap) / 2, y0 = (sheetH - rows * (h + gap) + gap) / 2;
        BufferedImage sheet = argb(sheetW, sheetH);
        Graphics2D g = smooth(sheet);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, sheetW, sheetH);
        g.setColor(Color.LIGHT_GRAY);
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                int x = x0 + c * (w + gap), y = y0 + r * (h + gap);
                g.drawImage(photo, x, y, w, h, null);
                g.drawRect(x - 1, y - 1, w + 1, h + 1);
            }
        }
        g.dispose();
        return sheet;
    }

    /**
     * A plain dress (jacket with a V neck and a shirt collar) of w x h with its neck opening
     * centred at the top, between neckLeft and neckRight at neckY (from the top).
     */
    static BufferedImage dress(int w, int h, int neckLeft, int neckRight, int neckY, Color cloth) {
        BufferedImage img = argb(w, h);
        Graphics2D g = smooth(img);
        Path2D body = new Path2D.Double();
        body.moveTo(neckLeft, neckY);
        body.curveTo(neckLeft - w * 0.15, neckY + h * 0.1, w * 0.05, h * 0.3, 0, h * 0.45);
        body.lineTo(0, h);
        body.lineTo(w, h);
        body.lineTo(w, h * 0.45);
        body.curveTo(w * 0.95, h * 0.3, neckRight + w * 0.15, neckY + h * 0.1, neckRight, neckY);
        body.closePath();
        g.setColor(cloth);
        g.fill(body);
        Path2D shirt = new Path2D.Double();
        double mid = (neckLeft + neckRight) / 2.0;
        shirt.moveTo(neckLeft, neckY);
        shirt.lineTo(neckRight, neckY);
        shirt.lineTo(mid, neckY + h * 0.55);
        shirt.closePath();
        g.setColor(Color.WHITE);
        g.fill(shirt);
        g.setColor(cloth.darker());
        g.setStroke(new BasicStroke(Math.max(1, w / 150f)));
        g.draw(shirt);
        g.dispose();
        return img;
    }

    private static Graphics2D smooth(BufferedImage img) {
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        return g;
    }
}
