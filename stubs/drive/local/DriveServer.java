// Stand-in for the Google Drive server: a small Drive v3 server on 127.0.0.1 that keeps the folders and files it is sent (list with q, create, upload, update, download, delete).
package drive.local;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

/**
 * Serves the Drive v3 REST paths under its root URL ("http://127.0.0.1:PORT/") that the app's Drive
 * client takes: files.list (q with name/mimeType = comparisons and 'id' in parents, joined by and),
 * files.create (metadata only, or uploadType=resumable), files.update (uploadType=resumable),
 * files.get (alt=media, under /download/), files.delete. Start it, then set the system property
 * "drive.root.url" to rootUrl().
 */
public final class DriveServer {
    public static final String FOLDER = "application/vnd.google-apps.folder";

    /** A kept file or folder. */
    public static final class Entry {
        public final String id;
        public String name;
        public String mimeType;
        public List<String> parents = new ArrayList<>();
        public byte[] content = new byte[0];
        public final String createdTime;
        public String modifiedTime;

        Entry(String id) {
            this.id = id;
            this.createdTime = this.modifiedTime = now();
        }
    }

    /** A resumable upload in progress: the file metadata and the bytes received so far. */
    private static final class Upload {
        final String fileId;
        final JsonObject metadata;
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        Upload(String fileId, JsonObject metadata) {
            this.fileId = fileId;
            this.metadata = metadata;
        }
    }

    /**
     * Kept in memory only, so every file and folder is gone after stop(), unlike Drive, which
     * keeps them.
     */
    private final Map<String, Entry> entries = new LinkedHashMap<>();
    private final Map<String, Upload> uploads = new LinkedHashMap<>();
    private final HttpServer server;
    private int nextId = 1;

    private DriveServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static DriveServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        DriveServer drive = new DriveServer(http);
        http.createContext("/", drive::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return drive;
    }

    public String rootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The path of every kept entry, folders joined by "/" (for example "Folder/Sub/name.pdf"). */
    public synchronized List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (Entry entry : entries.values()) {
            paths.add(pathOf(entry));
        }
        return paths;
    }

    /** The content kept under the path, or null. */
    public synchronized byte[] content(String path) {
        for (Entry entry : entries.values()) {
            if (pathOf(entry).equals(path)) {
                return entry.content;
            }
        }
        return null;
    }

    private String pathOf(Entry entry) {
        Entry parent = entry.parents.isEmpty() ? null : entries.get(entry.parents.get(0));
        return parent == null ? entry.name : pathOf(parent) + "/" + entry.name;
    }

    /**
     * Every request is served without looking at its Authorization header, whereas Drive answers
     * 401 when the bearer token is missing or invalid.
     */
    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] body = readBody(exchange);
            synchronized (this) {
                route(exchange, method, path, query, body);
            }
        } catch (RuntimeException e) {
            sendError(exchange, 400, String.valueOf(e.getMessage()));
        }
    }

    private void route(HttpExchange exchange, String method, String path, Map<String, String> query, byte[] body)
            throws IOException {
        String files = "/drive/v3/files";
        String uploadFiles = "/upload/drive/v3/files";
        if (path.startsWith("/download" + files + "/") && "media".equals(query.get("alt"))) {
            path = path.substring("/download".length());
        }
        if (path.equals(files) && method.equals("GET")) {
            list(exchange, query);
        } else if (path.equals(files) && method.equals("POST")) {
            Entry entry = newEntry();
            applyMetadata(entry, json(body));
            sendJson(exchange, 200, toJson(entry));
        } else if (path.startsWith(files + "/")) {
            Entry entry = entries.get(path.substring(files.length() + 1));
            if (entry == null) {
                sendError(exchange, 404, "File not found: " + path);
            } else if (method.equals("GET") && "media".equals(query.get("alt"))) {
                send(exchange, 200, entry.mimeType, entry.content);
            } else if (method.equals("DELETE")) {
                delete(entry);
                send(exchange, 204, null, null);
            } else {
                // A metadata GET (no alt=media) and a PATCH both end here as 405, whereas Drive
                // answers the first with the file's metadata and applies the second as
                // files.update.
                sendError(exchange, 405, method);
            }
        } else if (path.equals(uploadFiles) || path.startsWith(uploadFiles + "/")) {
            String fileId = path.equals(uploadFiles) ? null : path.substring(uploadFiles.length() + 1);
            upload(exchange, method, fileId, query, body);
        } else {
            sendError(exchange, 404, "No such path: " + path);
        }
    }

    private void upload(HttpExchange exchange, String method, String fileId, Map<String, String> query, byte[] body)
            throws IOException {
        if (fileId != null && !entries.containsKey(fileId)) {
            sendError(exchange, 404, "File not found: " + fileId);
            return;
        }
        String uploadType = query.get("uploadType");
        String uploadId = query.get("upload_id");
        // A single PUT ends the upload whatever its Content-Range says, whereas Drive keeps a
        // partial chunk and answers 308 until the last byte has arrived.
        if (uploadId != null && method.equals("PUT")) {
            Upload upload = uploads.get(uploadId);
            if (upload == null) {
                sendError(exchange, 404, "No such upload: " + uploadId);
                return;
            }
            upload.bytes.write(body);
            uploads.remove(uploadId);
            Entry entry = upload.fileId == null ? newEntry() : entries.get(upload.fileId);
            finishUpload(exchange, entry, upload.metadata, upload.bytes.toByteArray());
        } else if ("resumable".equals(uploadType)) {
            String id = "u" + (nextId++);
            uploads.put(id, new Upload(fileId, json(body)));
            String contentType = exchange.getRequestHeaders().getFirst("X-Upload-Content-Type");
            if (contentType != null) {
                uploads.get(id).metadata.addProperty("mimeType", contentType);
            }
            exchange.getResponseHeaders().set("Location",
                    rootUrl() + "upload/drive/v3/files" + (fileId == null ? "" : "/" + fileId)
                            + "?uploadType=resumable&upload_id=" + id);
            send(exchange, 200, null, null);
        } else {
            // Media and multipart uploads are refused with 400 here, though Drive accepts both of
            // these uploadType values.
            sendError(exchange, 400, "Unknown uploadType: " + uploadType);
        }
    }

    private void finishUpload(HttpExchange exchange, Entry entry, JsonObject metadata, byte[] content)
            throws IOException {
        applyMetadata(entry, metadata);
        entry.content = content;
        sendJson(exchange, 200, toJson(entry));
    }

    private Entry newEntry() {
        // Ids are short counters such as f1, unlike Drive's long opaque ids, and the parent stays
        // the literal alias root, where Drive reports the root folder's real id.
        Entry entry = new Entry("f" + (nextId++));
        entry.name = "Untitled";
        entry.mimeType = "application/octet-stream";
        entry.parents.add("root");
        entries.put(entry.id, entry);
        return entry;
    }

    private void applyMetadata(Entry entry, JsonObject metadata) {
        if (metadata.has("name")) {
            entry.name = metadata.get("name").getAsString();
        }
        if (metadata.has("mimeType")) {
            entry.mimeType = metadata.get("mimeType").getAsString();
        }
        if (metadata.has("parents")) {
            entry.parents = new ArrayList<>();
            for (com.google.gson.JsonElement parent : metadata.getAsJsonArray("parents")) {
                entry.parents.add(parent.getAsString());
            }
        }
        entry.modifiedTime = now();
    }

    private void delete(Entry entry) {
        entries.remove(entry.id);
        for (Entry child : new ArrayList<>(entries.values())) {
            if (child.parents.contains(entry.id)) {
                delete(child);
            }
        }
    }

    private void list(HttpExchange exchange, Map<String, String> query) throws IOException {
        Query q = new Query(query.getOrDefault("q", ""));
        JsonArray found = new JsonArray();
        // Every match comes back in one page with every field, whatever pageSize or fields ask
        // for, whereas Drive pages the results and by default gives only kind, id, name and
        // mimeType per file.
        for (Entry entry : entries.values()) {
            if (q.matches(entry)) {
                found.add(toJson(entry));
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("kind", "drive#fileList");
        result.add("files", found);
        sendJson(exchange, 200, result);
    }

    /** The q language as far as it is used: NAME = 'v' (name, mimeType), 'v' in parents, and. */
    static final class Query {
        private final List<String[]> clauses = new ArrayList<>();

        /**
         * Any other field, operator or joiner, such as contains, not, or or trashed, is rejected
         * and answered with 400, whereas Drive's q language accepts them.
         */
        Query(String text) {
            List<String> tokens = tokens(text);
            int i = 0;
            while (i < tokens.size()) {
                if (tokens.size() - i < 3) {
                    throw new IllegalArgumentException("Invalid query: " + text);
                }
                String first = tokens.get(i);
                String op = tokens.get(i + 1);
                String second = tokens.get(i + 2);
                if (op.equals("in") && first.startsWith("'") && second.equals("parents")) {
                    clauses.add(new String[]{"parents", "in", first.substring(1)});
                } else if (op.equals("=") && second.startsWith("'")
                        && (first.equals("name") || first.equals("mimeType"))) {
                    clauses.add(new String[]{first, op, second.substring(1)});
                } else {
                    throw new IllegalArgumentException("Invalid query: " + text);
                }
                i += 3;
                if (i < tokens.size()) {
                    if (!tokens.get(i).equals("and")) {
                        throw new IllegalArgumentException("Invalid query: " + text);
                    }
                    i++;
                }
            }
        }

        /** Words, operators and strings; a string token keeps its opening quote to tell it from a word. */
        private static List<String> tokens(String text) {
            List<String> tokens = new ArrayList<>();
            int i = 0;
            while (i < text.length()) {
                char c = text.charAt(i);
                if (Character.isWhitespace(c)) {
                    i++;
                } else if (c == '\'') {
                    StringBuilder value = new StringBuilder("'");
                    i++;
                    while (i < text.length() && text.charAt(i) != '\'') {
                        if (text.charAt(i) == '\\' && i + 1 < text.length()) {
                            i++;
                        }
                        value.append(text.charAt(i++));
                    }
                    if (i >= text.length()) {
                        throw new IllegalArgumentException("Unterminated string: " + text);
                    }
                    i++;
                    tokens.add(value.toString());
                } else if (c == '=') {
                    tokens.add("=");
                    i++;
                } else {
                    int start = i;
                    while (i < text.length() && Character.isLetterOrDigit(text.charAt(i))) {
                        i++;
                    }
                    if (start == i) {
                        throw new IllegalArgumentException("Unexpected '" + c + "' in query: " + text);
                    }
                    tokens.add(text.substring(start, i));
                }
            }
            return tokens;
        }

        boolean matches(Entry entry) {
            for (String[] clause : clauses) {
                boolean match;
                if (clause[0].equals("parents")) {
                    match = entry.parents.contains(clause[2]);
                } else {
                    String value = clause[0].equals("name") ? entry.name : entry.mimeType;
                    match = clause[2].equals(value);
                }
                if (!match) {
                    return false;
                }
            }
            return true;
        }
    }

    private static JsonObject toJson(Entry entry) {
        JsonObject json = new JsonObject();
        json.addProperty("kind", "drive#file");
        json.addProperty("id", entry.id);
        json.addProperty("name", entry.name);
        json.addProperty("mimeType", entry.mimeType);
        JsonArray parents = new JsonArray();
        for (String parent : entry.parents) {
            parents.add(parent);
        }
        json.add("parents", parents);
        if (!FOLDER.equals(entry.mimeType)) {
            json.addProperty("size", String.valueOf(entry.content.length));
        }
        json.addProperty("createdTime", entry.createdTime);
        json.addProperty("modifiedTime", entry.modifiedTime);
        return json;
    }

    private static JsonObject json(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange exchange, int status, JsonObject json) throws IOException {
        send(exchange, status, "application/json; charset=UTF-8", new Gson().toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The body holds only code and message, without the errors array that Drive's error responses
     * carry.
     */
    private static void sendError(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", status);
        error.addProperty("message", message);
        JsonObject json = new JsonObject();
        json.add("error", error);
        sendJson(exchange, status, json);
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        if (body == null || body.length == 0) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
