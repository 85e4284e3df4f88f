/*
 * Exercises ContentTransferHelper against a content servlet. The servlet is started once for the
 * class on the port of the CONTENT_TRANSFER BASE_URL preference and serves files from a temp
 * folder. Area names such as REPOSITORY map to folders under that server root. The helper puts
 * local files there, gets single files back, and fetches whole folders, which arrive as a zip
 * unpacked locally. Each test gets a fresh local folder but shares the server folder, so each test
 * uses its own job folder names.
 */
package com.eldanex.content;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.security.SecuritySession;
import com.eldanex.user.UserIdentifier;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.eldanex.common.prefs.Preferences;

import standin.content.ContentServletStandIn;

class ContentTransferHelperTest
{
    @TempDir
    static File server;

    private static ContentServletStandIn servlet;

    private final ContentTransferHelper helper = new ContentTransferHelper();

    private final SecuritySession session = new SecuritySession();

    @TempDir
    File local;

    @BeforeAll
    static void startServlet() throws Exception
    {
        // The port of the content web application the teams-home settings name
        int port = URI.create(Preferences.getPreference("CONTENT_TRANSFER", "CONFIG", "BASE_URL")).getPort();
        // The servlet serves from the static temp folder. REPOSITORY is created up front because a
        // put into an area the server lacks fails, as the NO_AREA case shows.
        servlet = new ContentServletStandIn(server, port);
        new File(server, "REPOSITORY").mkdirs();
    }

    @AfterAll
    static void stopServlet()
    {
        servlet.stop();
    }

    /**
     * Every helper call is given this session, filled in here without a login.
     */
    ContentTransferHelperTest()
    {
        session.setUserId(new UserIdentifier("1001"));
        session.setId(42L);
        session.setMessageDigest("digest");
    }

    @Test
    void fileIsPutAndGotBackAndAFolderComesBackAsAZipUnpacked() throws Exception
    {
        File a = write(new File(local, "a.txt"), "alpha");
        File b = write(new File(local, "b.txt"), "beta");
        // The second target names job1/sub, which does not exist on the server yet, so the put
        // must create it; the folder fetch below relies on it.
        helper.putContent(Arrays.asList(new ContentTransferInfo(a.getPath(), "REPOSITORY", "job1/a.txt"),
                new ContentTransferInfo(b.getPath(), "REPOSITORY", "job1/sub/b.txt")), session);
        assertEquals("alpha", read(new File(server, "REPOSITORY/job1/a.txt")));

        File back = new File(local, "back.txt");
        // With false, an existing local file makes the get fail, as the refusal test below shows.
        // Here back.txt does not exist yet.
        helper.getContent(Collections.singleton(new ContentTransferInfo(back.getPath(), "REPOSITORY", "job1/a.txt")),
                false, session);
        assertEquals("alpha", read(back));

        File unpacked = new File(local, "unpacked");
        unpacked.mkdir();
        // The arguments after the folder name are false, level 9, compress and true. The last one
        // is false in the next test, where only the top level comes back. No eldanex_transfer.zip
        // may be left behind after unpacking.
        helper.getContentDirectory(unpacked, "REPOSITORY", "job1", false, 9, "compress", true, session);
        assertEquals("alpha", read(new File(unpacked, "a.txt")));
        assertEquals("beta", read(new File(unpacked, "sub/b.txt")));
        assertFalse(new File(unpacked, "eldanex_transfer.zip").exists());
    }

    @Test
    void directoryWithoutRecursionBringsOnlyItsTopLevel() throws Exception
    {
        write(new File(server, "REPOSITORY/job2/top.txt"), "top");
        write(new File(server, "REPOSITORY/job2/deep/under.txt"), "under");
        // Stored rather than compressed, with no level, and recursion off, so deep/ is neither
        // fetched nor created locally.
        helper.getContentDirectory(local, "REPOSITORY", "job2", false, null, "store", false, session);
        assertEquals("top", read(new File(local, "top.txt")));
        assertFalse(new File(local, "deep").exists());
    }

    @Test
    void putOfAnExistingFileOrIntoAnUnknownAreaFails() throws Exception
    {
        File a = write(new File(local, "a.txt"), "alpha");
        write(new File(server, "REPOSITORY/job3/a.txt"), "there");
        // job3/a.txt already exists on the server, so the put fails instead of replacing it, and
        // an unknown area fails with the path message. The debug message is passed as the
        // assertion text to show what came back. The last check confirms the server copy is
        // untouched.
        BaseTeamsException exists = assertThrows(BaseTeamsException.class, () -> helper.putContent(
                Collections.singleton(new ContentTransferInfo(a.getPath(), "REPOSITORY", "job3/a.txt")), session));
        assertTrue(exists.getDebugMessage().contains("already exists"), exists.getDebugMessage());
        BaseTeamsException missing = assertThrows(BaseTeamsException.class, () -> helper.putContent(
                Collections.singleton(new ContentTransferInfo(a.getPath(), "NO_AREA", "a.txt")), session));
        assertTrue(missing.getDebugMessage().contains("Could not find the remote server path"), missing.getDebugMessage());
        assertEquals("there", read(new File(server, "REPOSITORY/job3/a.txt")));
    }

    @Test
    void getRefusesToOverwriteAnExistingLocalFileAndAMissingFileOrFolderIsReportedWithoutALocalCopy() throws Exception
    {
        write(new File(server, "REPOSITORY/job4/a.txt"), "alpha");
        File existing = write(new File(local, "a.txt"), "mine");
        // The local file exists and the flag is false, so the get fails and the file keeps its
        // text.
        assertThrows(BaseTeamsException.class, () -> helper.getContent(
                Collections.singleton(new ContentTransferInfo(existing.getPath(), "REPOSITORY", "job4/a.txt")), false,
                session));
        assertEquals("mine", read(existing));
        File absent = new File(local, "absent.txt");
        // A missing server file fails the get and must not leave an empty local file behind.
        assertThrows(BaseTeamsException.class, () -> helper.getContent(
                Collections.singleton(new ContentTransferInfo(absent.getPath(), "REPOSITORY", "job4/none.txt")), false,
                session));
        assertFalse(absent.exists());
        // A missing server folder reports the same path message as an unknown area.
        BaseTeamsException missing = assertThrows(BaseTeamsException.class,
                () -> helper.getContentDirectory(local, "REPOSITORY", "nowhere", true, null, null, true, session));
        assertTrue(missing.getDebugMessage().contains("Could not find the remote server path"), missing.getDebugMessage());
    }

    private static File write(File file, String text) throws Exception
    {
        // Makes parent folders so nested server paths can be seeded directly, and returns the file
        // for use in a ContentTransferInfo.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static String read(File file) throws Exception
    {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
