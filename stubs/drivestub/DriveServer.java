// Stand-in (stubs/): the Google Drive server: a local HTTP server for the Drive v3 calls DriveClient makes.
package drivestub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import signinstub.SignInService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves files.list (with q on parents, name, mimeType and trashed), files.get, files.create (folders),
 * files.update (PATCH), about (user), multipart uploads and resumable upload sessions (308 with Range
 * until the last byte, then 200 with the file). Every request needs "Authorization: Bearer T" with a
 * token from the sign-in stand-in (SignInService), else 401. What it is sent stays in the folder it is
 * given: files/ID.json (metadata), files/ID.data (bytes), sessions/ID.json and sessions/ID.part.
 * Folders belong to the account whose token created them; "root" is every account's root folder. A file
 * or folder created in a parent that is missing or another account's gets 404. The port is kept in the
 * folder (port) and used again by the next start, as upload session URLs name it.
 */
public final class DriveServer {
    public static final String FOLDER_MIME = "application/vnd.google-apps.folder";
    private static final Pattern CLAUSE = Pattern.compile(
            "^(?:'((?:[^'\\\\]|\\\\.)*)'\\s+in\\s+parents|(name|mimeType)\\s*(=|!=)\\s*'((?:[^'\\\\]|\\\\.)*)'|trashed\\s*=\\s*(true|false))$");

    private final File filesDir;
    private final File sessionsDir;
    private final File portFile;
    private final Map<String, JsonObject> files = new LinkedHashMap<>();
    private HttpServer server;

    public DriveServer(File folder) {
        this.filesDir = new File(folder, "files");
        this.sessionsDir = new File(folder, "sessions");
        this.portFile = new File(folder, "port");
        filesDir.mkdirs();
        sessionsDir.mkdirs();
        File[] stored = filesDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (stored != null) {
            Arrays.sort(stored);
            for (File f : stored) {
                JsonObject meta = readJson(f);
                if (meta != null) {
                    files.put(str(meta, "id"), meta);
                }
            }
        }
    }

    /** Starts on 127.0.0.1, on the port of the last start if it is free, and returns the base URL, e.g. http://127.0.0.1:40123. */
    public synchronized String start() throws IOException {
        int port = 0;
        try {
            port = Integer.parseInt(new String(Files.readAllBytes(portFile.toPath()), StandardCharsets.UTF_8).trim());
        } catch (IOException | NumberFormatException e) {
            // No port yet: a free one.
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (BindException e) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        }
        Files.write(portFile.toPath(), String.valueOf(server.getAddress().getPort()).getBytes(StandardCharsets.UTF_8));
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "drive-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** A copy of the metadata of every file and folder, in creation order. */
    public synchronized List<JsonObject> allFiles() {
        return new ArrayList<>(files.values());
    }

    public File contentOf(String id) {
        return new File(filesDir, id + ".data");
    }

    /** Runs the server alone: DriveServer FOLDER; prints the base URL and serves until killed. */
    public static void main(String[] args) throws IOException {
        DriveServer s = new DriveServer(new File(args.length > 0 ? args[0] : "drive-data"));
        System.out.println(s.start());
    }

    // ---- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String account = auth != null && auth.startsWith("Bearer ") ? SignInService.accountOfToken(auth.substring(7).trim()) : null;
            if (account == null) {
                error(ex, 401, "Request had invalid authentication credentials.");
                return;
            }
            if (path.equals("/drive/v3/about") && method.equals("GET")) {
                Map<String, JsonElement> user = new LinkedHashMap<>();
                user.put("emailAddress", JsonElementKt.JsonPrimitive(account));
                user.put("displayName", JsonElementKt.JsonPrimitive(account.split("@")[0]));
                Map<String, JsonElement> about = new LinkedHashMap<>();
                about.put("user", new JsonObject(user));
                send(ex, 200, new JsonObject(about));
            } else if (path.equals("/drive/v3/files") && method.equals("GET")) {
                list(ex, account, query.get("q"));
            } else if (path.equals("/drive/v3/files") && method.equals("POST")) {
                JsonObject meta = parseBody(readBody(ex));
                checkParents(account, meta);
                send(ex, 200, create(account, meta, null, null));
            } else if (path.startsWith("/drive/v3/files/")) {
                String id = URLDecoder.decode(path.substring("/drive/v3/files/".length()), "UTF-8");
                JsonObject file = find(account, id);
                if (file == null) {
                    error(ex, 404, "File not found: " + id + ".");
                } else if (method.equals("GET")) {
                    send(ex, 200, file);
                } else if (method.equals("PATCH")) {
                    send(ex, 200, update(file, parseBody(readBody(ex))));
                } else {
                    // DELETE also lands here and gets 405, whereas real Drive v3 deletes the file
                    // on DELETE.
                    error(ex, 405, "Method not allowed");
                }
            } else if (path.equals("/upload/drive/v3/files")) {
                String type = query.get("uploadType");
                if ("multipart".equals(type) && method.equals("POST")) {
                    multipart(ex, account);
                } else if ("resumable".equals(type) && method.equals("POST")) {
                    startSession(ex, account);
                } else if ("resumable".equals(type) && method.equals("PUT") && query.containsKey("upload_id")) {
                    putRange(ex, account, query.get("upload_id"));
                } else {
                    error(ex, 400, "Unsupported upload request");
                }
            } else {
                error(ex, 404, "Not Found");
            }
        } catch (BadRequest e) {
            error(ex, 400, e.getMessage());
        } catch (NotFound e) {
            error(ex, 404, e.getMessage());
        } catch (RuntimeException | IOException e) {
            error(ex, 500, String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    // ---- files

    private synchronized void list(HttpExchange ex, String account, String q) throws IOException {
        // All matches come back in one response with every stored field, and pageSize, pageToken
        // and fields are ignored; real Drive v3 pages results with nextPageToken and by default
        // returns only a few fields unless fields asks for more.
        List<String[]> clauses = parseQ(q);
        List<JsonElement> found = new ArrayList<>();
        for (JsonObject f : files.values()) {
            if (owner(f).equals(account) && matches(f, clauses)) {
                found.add(f);
            }
        }
        Map<String, JsonElement> body = new LinkedHashMap<>();
        body.put("files", new JsonArray(found));
        send(ex, 200, new JsonObject(body));
    }

    private synchronized JsonObject find(String account, String id) {
        JsonObject f = files.get(id);
        return f != null && owner(f).equals(account) ? f : null;
    }

    /** Drive's answer to a parent that is missing or another account's: 404. */
    private synchronized void checkParents(String account, JsonObject meta) {
        if (meta.get("parents") instanceof JsonArray) {
            for (JsonElement p : (JsonArray) meta.get("parents")) {
                String parent = ((JsonPrimitive) p).getContent();
                if (!parent.equals("root") && find(account, parent) == null) {
                    throw new NotFound("File not found: " + parent + ".");
                }
            }
        }
    }

    private synchronized JsonObject create(String account, JsonObject meta, File content, String mimeType) throws IOException {
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        String now = Instant.now().toString();
        Map<String, JsonElement> m = new LinkedHashMap<>();
        m.put("id", JsonElementKt.JsonPrimitive(id));
        m.put("name", JsonElementKt.JsonPrimitive(meta.containsKey("name") ? str(meta, "name") : "Untitled"));
        String mime = meta.containsKey("mimeType") ? str(meta, "mimeType") : mimeType != null ? mimeType : "application/octet-stream";
        m.put("mimeType", JsonElementKt.JsonPrimitive(mime));
        JsonElement parents = meta.get("parents");
        m.put("parents", parents instanceof JsonArray && !((JsonArray) parents).isEmpty() ? parents
                : new JsonArray(List.of(JsonElementKt.JsonPrimitive("root"))));
        m.put("trashed", JsonElementKt.JsonPrimitive(false));
        m.put("createdTime", JsonElementKt.JsonPrimitive(now));
        m.put("modifiedTime", JsonElementKt.JsonPrimitive(now));
        if (content != null) {
            Files.move(content.toPath(), contentOf(id).toPath(), StandardCopyOption.REPLACE_EXISTING);
            m.put("size", JsonElementKt.JsonPrimitive(String.valueOf(contentOf(id).length())));
        }
        if (meta.get("appProperties") instanceof JsonObject) {
            m.put("appProperties", meta.get("appProperties"));
        }
        // The metadata gains a plain "owner" string, which is stored and sent back to clients;
        // real Drive has no such field and reports owners as an array of user objects.
        m.put("owner", JsonElementKt.JsonPrimitive(account));
        JsonObject file = new JsonObject(m);
        save(file);
        return file;
    }

    /**
     * Only name, mimeType, trashed and appProperties change here; the addParents and removeParents
     * query parameters that real Drive uses to move a file are ignored, so parents never change
     * after creation.
     */
    private synchronized JsonObject update(JsonObject file, JsonObject changes) throws IOException {
        Map<String, JsonElement> m = new LinkedHashMap<>(file);
        for (String key : new String[]{"name", "mimeType", "trashed", "appProperties"}) {
            if (changes.containsKey(key)) {
                m.put(key, changes.get(key));
            }
        }
        m.put("modifiedTime", JsonElementKt.JsonPrimitive(Instant.now().toString()));
        JsonObject updated = new JsonObject(m);
        save(updated);
        return updated;
    }

    private void save(JsonObject file) throws IOException {
        files.put(str(file, "id"), file);
        Files.write(new File(filesDir, str(file, "id") + ".json").toPath(), file.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String owner(JsonObject f) {
        return str(f, "owner");
    }

    // ---- q

    /** Splits q on " and " outside quotes; each clause becomes {kind, value[, op]}. */
    private static List<String[]> parseQ(String q) {
        List<String[]> clauses = new ArrayList<>();
        if (q == null || q.trim().isEmpty()) {
            return clauses;
        }
        List<String> parts = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < q.length(); i++) {
            char c = q.charAt(i);
            if (quoted && c == '\\' && i + 1 < q.length()) {
                cur.append(c).append(q.charAt(++i));
                continue;
            }
            if (c == '\'') {
                quoted = !quoted;
            }
            if (!quoted && q.regionMatches(true, i, " and ", 0, 5)) {
                parts.add(cur.toString().trim());
                cur.setLength(0);
                i += 4;
                continue;
            }
            cur.append(c);
        }
        parts.add(cur.toString().trim());
        for (String part : parts) {
            // Only these clause forms, joined by "and", are accepted; "or", "not", "contains",
            // other fields and other operators that real Drive's query language allows get 400
            // here.
            Matcher m = CLAUSE.matcher(part);
            if (!m.matches()) {
                throw new BadRequest("Invalid Value: " + part);
            }
            if (m.group(1) != null) {
                clauses.add(new String[]{"parents", unescape(m.group(1)), "="});
            } else if (m.group(2) != null) {
                clauses.add(new String[]{m.group(2), unescape(m.group(4)), m.group(3)});
            } else {
                clauses.add(new String[]{"trashed", m.group(5), "="});
            }
        }
        return clauses;
    }

    private static boolean matches(JsonObject f, List<String[]> clauses) {
        for (String[] c : clauses) {
            boolean hit;
            if (c[0].equals("parents")) {
                hit = false;
                for (JsonElement p : (JsonArray) f.get("parents")) {
                    hit |= ((JsonPrimitive) p).getContent().equals(c[1]);
                }
            } else if (c[0].equals("trashed")) {
                hit = String.valueOf(((JsonPrimitive) f.get("trashed")).getContent()).equals(c[1]);
            } else {
                hit = str(f, c[0]).equals(c[1]) == c[2].equals("=");
            }
            if (!hit) {
                return false;
            }
        }
        return true;
    }

    private static String unescape(String s) {
        return s.replaceAll("\\\\(.)", "$1");
    }

    // ---- uploads

    private void multipart(HttpExchange ex, String account) throws IOException {
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!b.find()) {
            throw new BadRequest("Missing multipart boundary");
        }
        byte[] body = readBody(ex);
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        List<byte[]> parts = new ArrayList<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            }
            parts.add(Arrays.copyOfRange(body, start, end));
            at = next;
        }
        if (parts.size() != 2) {
            throw new BadRequest("A multipart upload needs metadata and media parts");
        }
        JsonObject meta = parseBody(partBody(parts.get(0)));
        checkParents(account, meta);
        String mediaType = partHeader(parts.get(1), "content-type");
        File tmp = File.createTempFile("upload", ".part", sessionsDir);
        Files.write(tmp.toPath(), partBody(parts.get(1)));
        send(ex, 200, create(account, meta, tmp, mediaType));
    }

    private void startSession(HttpExchange ex, String account) throws IOException {
        byte[] body = readBody(ex);
        JsonObject meta = body.length == 0 ? new JsonObject(new LinkedHashMap<>()) : parseBody(body);
        checkParents(account, meta);
        String id = UUID.randomUUID().toString().replace("-", "");
        Map<String, JsonElement> s = new LinkedHashMap<>();
        s.put("meta", meta);
        s.put("owner", JsonElementKt.JsonPrimitive(account));
        String mime = ex.getRequestHeaders().getFirst("X-Upload-Content-Type");
        if (mime != null) {
            s.put("mimeType", JsonElementKt.JsonPrimitive(mime));
        }
        synchronized (this) {
            writeSession(id, new JsonObject(s));
            new File(sessionsDir, id + ".part").createNewFile();
        }
        ex.getResponseHeaders().set("Location", baseUrl() + "/upload/drive/v3/files?uploadType=resumable&upload_id=" + id);
        ex.sendResponseHeaders(200, -1);
    }

    private void putRange(HttpExchange ex, String account, String id) throws IOException {
        byte[] body = readBody(ex);
        synchronized (this) {
            JsonObject session = readJson(new File(sessionsDir, id + ".json"));
            if (session == null || !str(session, "owner").equals(account)) {
                error(ex, 404, "Upload session not found: " + id);
                return;
            }
            if (session.containsKey("fileId")) {
                send(ex, 200, files.get(str(session, "fileId")));
                return;
            }
            File part = new File(sessionsDir, id + ".part");
            long received = part.length();
            String range = ex.getRequestHeaders().getFirst("Content-Range");
            Matcher m = Pattern.compile("bytes (?:(\\d+)-(\\d+)|\\*)/(\\d+|\\*)").matcher(range == null ? "" : range.trim());
            if (!m.matches()) {
                throw new BadRequest("Bad Content-Range: " + range);
            }
            long total = m.group(3).equals("*") ? -1 : Long.parseLong(m.group(3));
            if (m.group(1) != null) {
                long first = Long.parseLong(m.group(1));
                long last = Long.parseLong(m.group(2));
                if (last - first + 1 != body.length) {
                    throw new BadRequest("Content-Range does not match the body length");
                }
                // Bytes before what is held are written again; a gap after it is refused with the
                // Range held, so the client resends from there.
                if (first <= received) {
                    try (RandomAccessFile raf = new RandomAccessFile(part, "rw")) {
                        raf.seek(first);
                        raf.write(body);
                    }
                    received = part.length();
                }
            }
            if (total >= 0 && received >= total) {
                JsonObject meta = (JsonObject) session.get("meta");
                String mime = session.containsKey("mimeType") ? str(session, "mimeType") : null;
                JsonObject file = create(account, meta, part, mime);
                Map<String, JsonElement> done = new LinkedHashMap<>(session);
                done.put("fileId", file.get("id"));
                writeSession(id, new JsonObject(done));
                send(ex, 200, file);
                return;
            }
            if (received > 0) {
                ex.getResponseHeaders().set("Range", "bytes=0-" + (received - 1));
            }
            ex.sendResponseHeaders(308, -1);
        }
    }

    private void writeSession(String id, JsonObject session) throws IOException {
        Files.write(new File(sessionsDir, id + ".json").toPath(), session.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- helpers

    private static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    private static final class NotFound extends RuntimeException {
        NotFound(String message) {
            super(message);
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e instanceof JsonPrimitive ? ((JsonPrimitive) e).getContent() : "";
    }

    private static JsonObject readJson(File f) {
        try {
            return f.isFile() ? (JsonObject) Json.Default.parseToJsonElement(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)) : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static JsonObject parseBody(byte[] body) {
        try {
            return (JsonObject) Json.Default.parseToJsonElement(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            throw new BadRequest("Invalid JSON body");
        }
    }

    /** The body; with the system property drive.uplink (bytes a second, set by the runner) it takes as long as that uplink would. */
    private static byte[] readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            long uplink = Long.getLong("drive.uplink", 0L);
            if (uplink > 0) {
                Thread.sleep(out.size() * 1000L / uplink);
            }
            return out.toByteArray();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                q.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static int headerEnd(byte[] part) {
        int end = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        return end < 0 ? -1 : end;
    }

    private static byte[] partBody(byte[] part) {
        int end = headerEnd(part);
        return end < 0 ? part : Arrays.copyOfRange(part, end + 4, part.length);
    }

    private static String partHeader(byte[] part, String name) {
        int end = headerEnd(part);
        if (end < 0) {
            return null;
        }
        for (String line : new String(part, 0, end, StandardCharsets.ISO_8859_1).split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    private static void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The error body holds only code and message; real Drive errors also carry an errors array
     * with reason and domain for each error.
     */
    private static void error(HttpExchange ex, int code, String message) throws IOException {
        Map<String, JsonElement> err = new LinkedHashMap<>();
        err.put("code", JsonElementKt.JsonPrimitive(code));
        err.put("message", JsonElementKt.JsonPrimitive(message));
        Map<String, JsonElement> body = new LinkedHashMap<>();
        body.put("error", new JsonObject(err));
        send(ex, code, new JsonObject(body));
    }
}
