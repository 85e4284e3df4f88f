/*
 * Stand-in for the content web application's transfer servlet (stubs/). Not the real
 * servlet: a JDK HTTP server on loopback that keeps each named area as a folder under a root and
 * answers, under /content/do/, PutTransfer (stores the POST body at the relative_path of the
 * named_area: 404 when the area is unknown, 409 when the file exists), GetTransfer (sends that file,
 * 404 when missing) and GetDirectoryTransfer (sends the folder at relative_path as a zip, of its top
 * level or, with recursive_dir "true", of its whole tree, stored or compressed at compress_mode as
 * store_mode says).
 */
package standin.content;

import com.eldanex.common.utils.ZipUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class ContentServletStandIn
{
    private final File _root;

    private final HttpServer _server;

    /**
     * Serves the named areas, the folders under root, on the loopback port given (0 picks one).
     */
    public ContentServletStandIn(File root, int port) throws IOException
    {
        _root = root;
        _server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        _server.createContext("/content/do/PutTransfer", this::put);
        _server.createContext("/content/do/GetTransfer", this::get);
        _server.createContext("/content/do/GetDirectoryTransfer", this::getDirectory);
        _server.start();
    }

    public int port()
    {
        return _server.getAddress().getPort();
    }

    public void stop()
    {
        _server.stop(0);
    }

    private void put(HttpExchange exchange) throws IOException
    {
        File area = area(exchange);
        File target = new File(area, header(exchange, "relative_path"));
        if (!area.isDirectory())
        {
            reply(exchange, 404, null);
        }
        else if (target.exists())
        {
            reply(exchange, 409, null);
        }
        else
        {
            target.getParentFile().mkdirs();
            Files.copy(exchange.getRequestBody(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            reply(exchange, 200, null);
        }
    }

    private void get(HttpExchange exchange) throws IOException
    {
        File source = new File(area(exchange), header(exchange, "relative_path"));
        reply(exchange, source.isFile() ? 200 : 404, source.isFile() ? source : null);
    }

    private void getDirectory(HttpExchange exchange) throws IOException
    {
        String relativePath = header(exchange, "relative_path");
        File folder = relativePath == null ? area(exchange) : new File(area(exchange), relativePath);
        if (!folder.isDirectory())
        {
            reply(exchange, 404, null);
            return;
        }
        String level = header(exchange, "compress_mode");
        File zip = File.createTempFile("content-standin", ".zip");
        try
        {
            ZipUtils.zipDirectory(folder, zip, "true".equals(header(exchange, "recursive_dir")),
                    "store".equals(header(exchange, "store_mode")) ? ZipUtils.STORAGE_METHOD__STORE
                            : ZipUtils.STORAGE_METHOD__COMPRESS,
                    level == null ? ZipUtils.COMPRESSION_LEVEL__DEFAULT : Integer.valueOf(level));
            reply(exchange, 200, zip);
        }
        finally
        {
            zip.delete();
        }
    }

    private File area(HttpExchange exchange)
    {
        return new File(_root, header(exchange, "named_area"));
    }

    private static String header(HttpExchange exchange, String name)
    {
        return exchange.getRequestHeaders().getFirst(name);
    }

    private static void reply(HttpExchange exchange, int status, File body) throws IOException
    {
        exchange.getRequestBody().readAllBytes();
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length());
        if (body != null)
        {
            try (OutputStream out = exchange.getResponseBody())
            {
                Files.copy(body.toPath(), out);
            }
        }
        exchange.close();
    }
}
