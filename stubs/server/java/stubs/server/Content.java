// Stand-in for the app's API server (stubs/server); what this part does is said above the class.
package stubs.server;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static stubs.server.ApiServer.APP;
import static stubs.server.Store.map;
import static stubs.server.Store.require;

/**
 * Stand-in for the app's API server (stubs/): notices with their unread state, posters and the
 * poster with the user's invite drawn on it, the share link, the customer-service phone, the
 * update version, and the files the app loads from it: /files/... (posters, covers, logos),
 * /yingbao.apk (the update package: a placeholder, not an installable APK), /notice/page (a
 * notice's page) and /share/page (the invite page).
 * The drawn poster carries the invite code and a QR code of the invite link.
 */
final class Content {

    private final Store store;

    Content(Store store) {
        this.store = store;
    }

    void register(ApiServer s) {
        s.on(APP + "/member/notice/unReadData", true, r -> {
            int sys = 0;
            int active = 0;
            for (Store.Notice n : store.notices) {
                if (r.user.read.contains(n.id)) continue;
                if (n.type == 1) sys++;
                else active++;
            }
            return map("all_notice", sys + active, "sys_notice", sys, "active_notice", active);
        });
        s.on(APP + "/member/notice/list", true, r -> {
            List<Store.Notice> all = new ArrayList<>();
            for (int i = store.notices.size() - 1; i >= 0; i--) {
                Store.Notice n = store.notices.get(i);
                if ("0".equals(r.s("cate")) || r.s("cate").isEmpty() || String.valueOf(n.type).equals(r.s("cate"))) all.add(n);
            }
            List<Object> list = new ArrayList<>();
            for (Store.Notice n : Wallet.page(all, r.s("page"))) {
                list.add(map("id", n.id, "type", n.type, "url", n.url != null ? n.url : r.base + "/notice/page?id=" + n.id,
                        "title", n.title, "des", n.des, "add_time", Store.time(n.time),
                        "status", r.user.read.contains(n.id) ? 1 : 0));
            }
            return map("is_end", Wallet.isEnd(all, r.s("page")), "list", list);
        });
        s.on(APP + "/member/notice/inner", true, r -> {
            Store.Notice n = notice(r.s("id"));
            r.user.read.add(n.id);
            return map("filename", r.base + "/notice/page?id=" + n.id);
        });
        s.on(APP + "/member/notice/bindWebRead", true, r -> {
            r.user.read.add(notice(r.s("id")).id);
            return null;
        });
        s.on(APP + "/member/poster/list", true, r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Poster p : store.posters) list.add(map("id", p.id, "picUrl", r.url(p.image)));
            return list;
        });
        s.on(APP + "/member/poster/create", true, r -> {
            Store.Poster poster = null;
            for (Store.Poster p : store.posters) if (String.valueOf(p.id).equals(r.s("id"))) poster = p;
            require(poster != null, "海报不存在");
            String name = r.user.id + "-" + poster.id + ".png";
            try {
                draw(poster, r.user.mobile, shareUrl(r), new File(store.drawnDir, name));
            } catch (IOException e) {
                throw new Store.Fail("海报生成失败");
            }
            return map("filename", r.base + "/files/drawn/" + name);
        });
        s.on(APP + "/member/poster/getShareUrl", true, r -> map("share_url", shareUrl(r),
                "share_title", store.config.share_title, "share_des", store.config.share_des));
        s.on(APP + "/member/config/getCustomerServiceTel", true, r -> map("tel", store.config.tel));
        s.on(APP + "/member/Edition/version", false, r -> {
            Store.Version v = store.config.version;
            return map("version_code", v.version_code, "version_name", v.version_name,
                    "url", r.base + "/yingbao.apk", "is_force", v.is_force, "content", v.content);
        });
    }

    private Store.Notice notice(String id) throws Store.Fail {
        for (Store.Notice n : store.notices) if (String.valueOf(n.id).equals(id)) return n;
        throw new Store.Fail("消息不存在");
    }

    private static String shareUrl(ApiServer.Req r) {
        return r.base + "/share/page?referee=" + r.user.mobile;
    }

    /** The poster image with a white panel carrying the invite code and a QR code of the link. */
    private void draw(Store.Poster poster, String code, String link, File out) throws IOException {
        BufferedImage base = ImageIO.read(new File(store.filesDir, poster.image));
        BufferedImage image = new BufferedImage(base.getWidth(), base.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.drawImage(base, 0, 0, null);
        int w = image.getWidth();
        int h = image.getHeight();
        g.setColor(Color.WHITE);
        g.fillRect(w / 10, h * 2 / 3, w * 8 / 10, h / 4);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(12, w / 24)));
        g.drawString("INVITE", w / 10 + w / 20, h * 2 / 3 + h / 10);
        g.drawString(code, w / 10 + w / 20, h * 2 / 3 + h / 10 + w / 16);
        int size = h / 4 - h / 30;
        try {
            BitMatrix qr = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, size, size);
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (qr.get(x, y)) g.fillRect(w * 9 / 10 - size - h / 60 + x, h * 2 / 3 + h / 60 + y, 1, 1);
                }
            }
        } catch (WriterException e) {
            throw new IOException(e);
        }
        g.dispose();
        out.getParentFile().mkdirs();
        ImageIO.write(image, "png", out);
        out.deleteOnExit();
    }

    /** Serves the files and pages the app loads from this server; false for an API path. */
    static boolean serveFile(Store store, HttpExchange exchange, String path, ApiServer.Req req) throws IOException {
        if (path.equals("/yingbao.apk")) {
            ApiServer.sendFile(exchange, "application/vnd.android.package-archive", new File(store.filesDir, store.config.version.apk));
        } else if (path.startsWith("/files/drawn/")) {
            ApiServer.sendFile(exchange, "image/png", new File(store.drawnDir, new File(path).getName()));
        } else if (path.startsWith("/files/")) {
            ApiServer.sendFile(exchange, "image/png", new File(store.filesDir, new File(path).getName()));
        } else if (path.equals("/notice/page")) {
            String body;
            synchronized (store) {
                Store.Notice n = null;
                for (Store.Notice x : store.notices) if (String.valueOf(x.id).equals(req.s("id"))) n = x;
                body = n == null ? "<p>消息不存在</p>" : "<h3>" + html(n.title) + "</h3><p>" + html(n.content) + "</p>";
            }
            page(exchange, body);
        } else if (path.equals("/share/page")) {
            page(exchange, "<h3>" + html(store.config.share_title) + "</h3><p>" + html(store.config.share_des)
                    + "</p><p>邀请码：" + html(req.s("referee")) + "</p>");
        } else {
            return false;
        }
        return true;
    }

    private static void page(HttpExchange exchange, String body) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
        ApiServer.sendBytes(exchange, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String html(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
