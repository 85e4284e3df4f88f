/*
 * Checks TForwardFTP uploads against an embedded Apache FtpServer. startServer creates one user
 * with write permission, whose home is a folder in the class-wide temporary directory, and binds
 * the listener to a free loopback port. forward builds a client pointed at that server and logs
 * its protocol exchange into commands. The three tests share the server, the home folder and the
 * command log, which keeps growing from test to test.
 */
package evsara.common.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.apache.commons.net.PrintCommandListener;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.listener.Listener;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Uploads to an Apache FtpServer on a free loopback port.
 */
class TForwardFTPTest
{
    @TempDir
    static Path tmp;

    static FtpServer server;

    static int port;

    /**
     * Collects the commands and replies the client prints, with autoflush on, so the tests can
     * search the text.
     */
    static StringWriter commands = new StringWriter();

    @BeforeAll
    static void startServer() throws Exception
    {
        BaseUser user = new BaseUser();
        user.setName("j76");
        user.setPassword("secret");
        user.setHomeDirectory(Files.createDirectories(tmp.resolve("home")).toString());
        user.setAuthorities(Arrays.<Authority>asList(new WritePermission()));
        FtpServerFactory factory = new FtpServerFactory();
        factory.setUserManager(new PropertiesUserManagerFactory().createUserManager());
        factory.getUserManager().save(user);
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        // Port 0 lets the system pick a free port, which is read from the listener once the server
        // has started.
        listener.setPort(0);
        factory.addListener("default", listener.createListener());
        server = factory.createServer();
        server.start();
        Listener l = factory.getListener("default");
        port = l.getPort();
    }

    @AfterAll
    static void stopServer()
    {
        server.stop();
    }

    private static TForwardFTP forward(String password)
    {
        TForwardFTP ftp = new TForwardFTP(new PrintCommandListener(new PrintWriter(commands, true)));
        ftp.setDestination("127.0.0.1");
        ftp.setPort(port);
        ftp.setUsername("j76");
        ftp.setPassword(password);
        // Uploads go below /out in the user's home folder.
        ftp.setDefaultRemoteDirectory("/out");
        return ftp;
    }

    @Test
    void folderWithASubFolderIsUploadedMirrored() throws Exception
    {
        Path root = Files.createDirectories(tmp.resolve("local"));
        Path a = Files.write(root.resolve("a.txt"), "top".getBytes(StandardCharsets.UTF_8));
        Path b = Files.write(Files.createDirectories(root.resolve("sub")).resolve("b.txt"), "below".getBytes(StandardCharsets.UTF_8));
        TForwardFTP ftp = forward("secret");
        // Files under the managed root keep their path relative to it, so sub/b.txt lands in
        // out/sub.
        ftp.addManagedDirectoryRoot(root.toFile());
        ftp.addFile(a.toFile());
        ftp.addFile(b.toFile());

        assertEquals(0, ftp.send(), ftp.getSendErrorDesc());
        // The client must ask the server for UTF-8 file names during the session.
        assertEquals(true, commands.toString().contains("OPTS UTF8 ON"));
        Path home = tmp.resolve("home");
        assertEquals("top", new String(Files.readAllBytes(home.resolve("out/a.txt")), StandardCharsets.UTF_8));
        assertEquals("below", new String(Files.readAllBytes(home.resolve("out/sub/b.txt")), StandardCharsets.UTF_8));
    }

    @Test
    void refusedLoginGivesMinusOne()
    {
        TForwardFTP ftp = forward("wrong");
        ftp.addFile(new File("unused.txt"));
        // A refused login makes send return -1.
        assertEquals(-1, ftp.send());
    }

    @Test
    void missingLocalFileGivesMinusTwo()
    {
        TForwardFTP ftp = forward("secret");
        ftp.addFile(tmp.resolve("no-such-file.txt").toFile());
        // A local file that cannot be read makes send return -2, with a description starting
        // IOException.
        assertEquals(-2, ftp.send());
        assertEquals(true, ftp.getSendErrorDesc().startsWith("IOException"));
    }
}
