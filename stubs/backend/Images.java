// Stand-in for the app's backend, which cannot be had: the object store the COS stand-in uploads to,
// the pictures it draws itself (solid-colour placeholders, the captcha, face and try-on composites)
// and the APK / video bytes it serves. No image is fetched from anywhere.
package backend;

import static backend.Db.obj;

import backend.BackendServer.Raw;
import com.google.gson.JsonObject;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

final class Images {
    record Obj(byte[] bytes, String type) {}

    final Map<String, Obj> store = new ConcurrentHashMap<>();
    private final String base;

    Images(String base) { this.base = base; }

    // ---- object store ----

    /** Stores an object and returns its URL ({base}cos/{key}). */
    String put(String key, byte[] bytes, String type) {
        store.put(key, new Obj(bytes, type == null || type.isBlank() || type.startsWith("application/octet-stream") ? typeOf(key) : type));
        return base + "cos/" + key;
    }

    /** PUT cos/{key}: {url, key, size}. */
    JsonObject putObject(String key, byte[] bytes, String type) {
        if (bytes == null || bytes.length == 0) return obj("code", 500, "msg", "空文件");
        return obj("code", 200, "url", put(key, bytes, type), "key", key, "size", bytes.length);
    }

    Raw getObject(String key) {
        Obj o = store.get(key);
        return o == null ? new Raw(null, null) : new Raw(o.bytes(), o.type());
    }

    static String typeOf(String key) {
        String k = key.toLowerCase();
        return k.endsWith(".png") ? "image/png" : k.endsWith(".jpg") || k.endsWith(".jpeg") ? "image/jpeg"
                : k.endsWith(".mp4") ? "video/mp4" : k.endsWith(".webp") ? "image/webp" : "application/octet-stream";
    }

    /** An image by URL: a stored object, a placeholder of this server, or a local file path; else null. */
    BufferedImage load(String url) {
        if (url == null) return null;
        String u = url.replaceFirst("[?#].*$", "");
        try {
            if (u.startsWith(base)) {
                String rel = u.substring(base.length());
                if (rel.startsWith("cos/")) {
                    Obj o = store.get(rel.substring(4));
                    return o == null ? null : ImageIO.read(new ByteArrayInputStream(o.bytes()));
                }
                if (rel.matches("img/[0-9a-fA-F]{6}\\.png")) return solidImage(rel.substring(4, 10), 240, 320);
                return null;
            }
            File f = new File(u.startsWith("file://") ? u.substring(7) : u);
            return u.contains("://") && !u.startsWith("file://") || !f.isFile() ? null : ImageIO.read(f);
        } catch (IOException e) {
            return null;
        }
    }

    // ---- drawing ----

    static byte[] png(BufferedImage im) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(im, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static BufferedImage solidImage(String hex, int w, int h) {
        BufferedImage im = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        g.setColor(new Color(Integer.parseInt(hex, 16)));
        g.fillRect(0, 0, w, h);
        g.dispose();
        return im;
    }

    private static final Map<String, byte[]> SOLID = new ConcurrentHashMap<>();

    static byte[] solid(String hex, int w, int h) {
        if (!hex.matches("[0-9a-fA-F]{6}")) hex = "c0c0c0";
        return SOLID.computeIfAbsent(hex + w + "x" + h, k -> png(solidImage(k.substring(0, 6), w, h)));
    }

    /** The captcha: 120x40 PNG with the text and some noise, Base64 (no data: prefix). */
    static String captcha(String text) {
        BufferedImage im = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        Random rnd = new Random();
        g.setColor(new Color(0xF2F2F2));
        g.fillRect(0, 0, 120, 40);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(rnd.nextInt(0xFFFFFF)));
            g.drawLine(rnd.nextInt(120), rnd.nextInt(40), rnd.nextInt(120), rnd.nextInt(40));
        }
        try {
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
            for (int i = 0; i < text.length(); i++) {
                g.setColor(new Color(rnd.nextInt(120), rnd.nextInt(120), rnd.nextInt(120)));
                g.drawString(String.valueOf(text.charAt(i)), 10 + i * 27, 30 + rnd.nextInt(5) - 2);
            }
        } catch (RuntimeException | Error noFonts) {
            // A JVM without fonts still gets a decodable image; tests read the text from the server.
        }
        g.dispose();
        return Base64.getEncoder().encodeToString(png(im));
    }

    /** The spread of brightness (standard deviation, 0..255): near 0 for a blank picture. */
    static double contrast(BufferedImage im) {
        double sum = 0, sq = 0;
        int n = 0, step = Math.max(1, Math.min(im.getWidth(), im.getHeight()) / 64);
        for (int y = 0; y < im.getHeight(); y += step) for (int x = 0; x < im.getWidth(); x += step) {
            int p = im.getRGB(x, y);
            double l = 0.299 * (p >> 16 & 255) + 0.587 * (p >> 8 & 255) + 0.114 * (p & 255);
            sum += l; sq += l * l; n++;
        }
        double mean = sum / n;
        return Math.sqrt(Math.max(0, sq / n - mean * mean));
    }

    static int average(BufferedImage im) {
        if (im == null) return 0x6F4E37;
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = 0; y < im.getHeight(); y += 4) for (int x = 0; x < im.getWidth(); x += 4) {
            int p = im.getRGB(x, y);
            r += p >> 16 & 255; g += p >> 8 & 255; b += p & 255; n++;
        }
        return (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
    }

    private static BufferedImage rgbCopy(BufferedImage src) {
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(src, 0, 0, null);
        g.dispose();
        return out;
    }

    /** The face-check result: the photo with the detected face area outlined. */
    static BufferedImage faceOutline(BufferedImage photo) {
        BufferedImage out = rgbCopy(photo);
        Graphics2D g = out.createGraphics();
        int w = out.getWidth(), h = out.getHeight();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setStroke(new BasicStroke(Math.max(2, w / 100f)));
        g.setColor(new Color(0x34C759));
        g.drawOval(w * 3 / 10, h * 2 / 10, w * 4 / 10, h * 5 / 10);
        g.dispose();
        return out;
    }

    /**
     * The try-on layer (no hair-transfer model exists here): over the top 45% of a w x h picture, the
     * chosen style's picture, then the chosen colour at the given strength, fading out downwards.
     */
    static BufferedImage overlay(int w, int h, BufferedImage hair, Integer rgb, double ratio) {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        int zone = Math.max(1, h * 45 / 100);
        if (hair != null) {
            g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.85f));
            g.drawImage(hair, 0, 0, w, zone, 0, 0, hair.getWidth(), Math.max(1, hair.getHeight() * 45 / 100), null);
        }
        if (rgb != null) {
            float a = (float) Math.max(0, Math.min(1, ratio)) * 0.7f;
            for (int y = 0; y < zone; y++) {
                g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, a * (1f - 0.5f * y / zone)));
                g.setColor(new Color(rgb));
                g.fillRect(0, y, w, 1);
            }
        }
        g.dispose();
        return out;
    }

    static BufferedImage compose(BufferedImage photo, BufferedImage overlay) {
        BufferedImage out = rgbCopy(photo);
        Graphics2D g = out.createGraphics();
        g.drawImage(overlay, 0, 0, null);
        g.dispose();
        return out;
    }

    // ---- other bytes ----

    private static final Map<String, byte[]> APK = new ConcurrentHashMap<>();

    /** An APK-shaped zip (manifest + padding, ~64 KB so download progress moves). */
    static byte[] apk(String name) {
        return APK.computeIfAbsent(name, n -> {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(out)) {
                    zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                    zip.write(("<manifest package=\"com.garvelix.yidong.app\" versionName=\"" + n.replaceAll(".*-", "") + "\"/>").getBytes(StandardCharsets.UTF_8));
                    zip.putNextEntry(new ZipEntry("classes.dex"));
                    byte[] b = new byte[64 * 1024]; // random bytes do not deflate: the APK stays ~64 KB
                    new Random(n.hashCode()).nextBytes(b);
                    zip.write(b);
                }
                return out.toByteArray();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /** Bytes standing for a colour's demo video (the catalogue's video entries point here). */
    static byte[] fakeVideo(String name) {
        byte[] b = new byte[16 * 1024];
        new Random(name.hashCode()).nextBytes(b);
        byte[] head = {0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
        System.arraycopy(head, 0, b, 0, head.length);
        return b;
    }
}
