/*
 * Tests the staging side of asset import. ImportHelper creates an import job with its root content
 * folder, stages uploaded files under it, writes an UploadManifest as manifest.xml, and
 * generateContentInfo turns that manifest into the import XML file and its companion files:
 * files.decl, assets.ref and metadata.ent. Further tests cover reading a manifest in its declared
 * encoding, starting and finding an import job, manifest validity and file-name sanitizing. Each
 * test gets its own temporary import root.
 */
package com.eldanex.asset.imprt.staging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.asset.imprt.FileData;
import com.eldanex.asset.imprt.ImportJob;
import com.eldanex.asset.imprt.MasterFile;
import com.eldanex.asset.imprt.RenditionFileData;
import com.eldanex.asset.imprt.UploadManifest;
import com.eldanex.asset.imprt.util.RenditionFile.RenditionType;
import com.eldanex.asset.imprt.util.UploadManifestReader;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.security.SecuritySession;
import com.eldanex.manageddirectory.ManagedDirectory;
import com.eldanex.manageddirectory.services.ManagedDirectoryServices;
import com.eldanex.user.UserIdentifier;
import com.weldero.job.Job;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.appserver.AppServerContextFactory;

class ImportHelperTest
{
    @TempDir
    File imports;

    private final SecuritySession session = new SecuritySession();

    @BeforeEach
    void importRoot()
    {
        // Runs before every test. JUnit makes a new instance per test, so the session is fresh
        // each time and gets user id 1001 here.
        System.setProperty("standin.import.root", imports.getAbsolutePath());
        session.setUserId(new UserIdentifier("1001"));
    }

    @Test
    void manifestOfTwoAssetsIsStagedAndTurnedIntoTheImportXmlSetAndTheMissingFileIsReported() throws Exception
    {
        ImportJob job = ImportHelper.createImportJob(session);
        File root = new File(job.getRootContentDirectory());
        // The import XML file lies directly in the job's root content folder and is named after
        // the job id with ".xml".
        assertEquals(new File(root, job.getImportJobId().asString() + ".xml").getPath(), job.getImportXmlFilePath());

        File staging = ImportHelper.setupAssetContentStagingDirectory(job,
                ImportHelper.MULTI_STAGE_ASSET_IMPORT_CONTENT_DIRECTORY);
        ImportHelper.stageFile(bytes("jpeg"), staging, "a.jpg");
        new File(staging, "thumbs").mkdir();
        ImportHelper.stageFile(bytes("thumb"), new File(staging, "thumbs"), "a_thumb.jpg");

        // A null folder means the file lies in the staging folder itself. The rendition path
        // "/thumbs/" is relative to that folder.
        MasterFile withRendition = master(file(null, "a.jpg", "image/jpeg"));
        RenditionFileData thumb = new RenditionFileData();
        thumb.setFilePath("/thumbs/");
        thumb.setFileName("a_thumb.jpg");
        thumb.setRenditionType(RenditionType.ELDANEX_RENDITION_THUMB);
        withRendition.setRenditionFiles(new RenditionFileData[] { thumb });
        // b.png is listed but never staged, so it is the only file returned as bad and gets no
        // declaration or asset entry.
        MasterFile missing = master(file("/", "b.png", "image/png"));
        UploadManifest manifest = new UploadManifest();
        manifest.setMasterFiles(new MasterFile[] { withRendition, missing });

        File manifestFile = ImportHelper.generateManifestFile(job, manifest);
        // The manifest is written into the staging folder, not the job root.
        assertEquals(new File(staging, "manifest.xml"), manifestFile);

        List<?> badFiles = ImportHelper.generateContentInfo(job, manifestFile, staging, session);
        assertEquals(Arrays.asList("b.png"), badFiles);

        assertTrue(read(new File(job.getImportXmlFilePath())).contains("<TEAMS_ASSET_FILE>"));
        String declarations = read(new File(root, "files.decl"));
        // matches() covers the whole text, so there must be exactly these two declarations. The
        // MIME type "image/jpeg" becomes the notation image_jpeg, the rendition has the notation
        // unspecified, and the back-reference makes the rendition's entity name the master's name
        // plus "-renditionFile1-" and digits.
        assertTrue(declarations.matches("(?s)<!ENTITY file(master\\d+) SYSTEM 'content/a.jpg' NDATA image_jpeg>\n"
                + "<!ENTITY file\\1-renditionFile1-\\d+ SYSTEM 'content/thumbs/a_thumb.jpg' NDATA unspecified>\n"),
                declarations);
        String assets = read(new File(root, "assets.ref"));
        // With limit -1, split keeps the trailing empty part, so n "<ASSET>" tags give n+1 parts;
        // 1 means exactly one asset.
        assertEquals(1, assets.split("<ASSET>", -1).length - 1, assets);
        assertTrue(assets.contains("TYPE='ELDANEX.RENDITION.THUMB'"), assets);
        assertFalse(assets.contains("b.png"), assets);
        // The metadata file is written even though no asset in the manifest carries metadata.
        assertTrue(new File(root, "metadata.ent").isFile());
    }

    @Test
    void renditionInAFolderWithAQuoteIsDeclaredWithAnEscapedPath() throws Exception
    {
        ImportJob job = ImportHelper.createImportJob(session);
        File staging = ImportHelper.setupAssetContentStagingDirectory(job,
                ImportHelper.MULTI_STAGE_ASSET_IMPORT_CONTENT_DIRECTORY);
        ImportHelper.stageFile(bytes("jpeg"), staging, "a.jpg");
        new File(staging, "bob's thumbs").mkdir();
        ImportHelper.stageFile(bytes("thumb"), new File(staging, "bob's thumbs"), "a_thumb.jpg");
        MasterFile master = master(file(null, "a.jpg", "image/jpeg"));
        RenditionFileData thumb = new RenditionFileData();
        thumb.setFilePath("/bob's thumbs/");
        thumb.setFileName("a_thumb.jpg");
        thumb.setRenditionType(RenditionType.ELDANEX_RENDITION_THUMB);
        master.setRenditionFiles(new RenditionFileData[] { thumb });
        UploadManifest manifest = new UploadManifest();
        manifest.setMasterFiles(new MasterFile[] { master });

        assertTrue(ImportHelper.generateContentInfo(job, ImportHelper.generateManifestFile(job, manifest), staging,
                session).isEmpty());

        String declarations = read(new File(job.getRootContentDirectory(), "files.decl"));
        // The folder "bob's thumbs" is percent-encoded: the quote becomes %27 and the space %20,
        // which keeps the single-quoted SYSTEM literal intact.
        assertTrue(declarations.contains("SYSTEM 'content/bob%27s%20thumbs/a_thumb.jpg'"), declarations);
    }

    @Test
    void manifestIsReadInTheEncodingItDeclares() throws Exception
    {
        File manifestFile = new File(imports, "manifest.xml");
        // The bytes are ISO-8859-1, so é is a single byte. Reading them as UTF-8 would not give
        // back "Café", so the assertion holds only if the declared encoding is honoured.
        Files.write(manifestFile.toPath(), ("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n<UPLOAD_MANIFEST><ASSETDATA>"
                + "<MASTERFILE><FILEDATA FILEPATH=\"a.jpg\"/></MASTERFILE>"
                + "<METADATA TABLE_NAME=\"T\" COLUMN_NAME=\"CAPTION\">Caf\u00e9</METADATA></ASSETDATA></UPLOAD_MANIFEST>")
                .getBytes(StandardCharsets.ISO_8859_1));
        UploadManifestReader reader = new UploadManifestReader();
        reader.read(manifestFile, imports);
        assertEquals("Caf\u00e9", reader.getUploadFiles()[0].getProperties()[0].getValue());
    }

    @Test
    void importXmlSetIsWrittenOnlyOnce() throws Exception
    {
        ImportJob job = ImportHelper.createImportJob(session);
        // A staging folder name other than the content constant is accepted as well.
        File staging = ImportHelper.setupAssetContentStagingDirectory(job, "upload");
        ImportHelper.stageFile(bytes("x"), staging, "x.txt");
        UploadManifest manifest = new UploadManifest();
        manifest.setMasterFiles(new MasterFile[] { master(file(null, "x.txt", "text/plain")) });
        File manifestFile = ImportHelper.generateManifestFile(job, manifest);

        assertTrue(ImportHelper.generateContentInfo(job, manifestFile, staging, session).isEmpty());
        BaseTeamsException again = assertThrows(BaseTeamsException.class,
                () -> ImportHelper.generateContentInfo(job, manifestFile, staging, session));
        // A second generateContentInfo on the same job is refused with this message id instead of
        // writing the import XML set again.
        assertEquals("message.error.concurrent-operation-exception", again.getMessageId());
    }

    @Test
    void startedImportJobIsFoundAgainByItsJobAndManagedDirectory() throws Exception
    {
        ImportJob created = ImportHelper.createImportJob(session);
        // The returned job id equals the import job's id. Its managed directory is found by that
        // id and carries the job name and transfer scheme given here, marked as content staged.
        Long jobId = ImportHelper.startAssetProcess(created, "Spring upload", "ASSET_IMPORT", "HTTP", null, session);
        assertEquals(created.getImportJobId().asLong(), jobId);
        ManagedDirectory directory = ManagedDirectoryServices.getInstance().retrieveManagedDirectoryByJobId(jobId,
                session);
        assertTrue(directory.isContentStaged());
        assertEquals("Spring upload", directory.getJobName());
        assertEquals("HTTP", directory.getTransferScheme());

        // Looking the job up again by its id string gives back the same root folder and import XML
        // path.
        ImportJob found = ImportHelper.retrieveImportJob(created.getImportJobId().asString(), session);
        assertEquals(created.getRootContentDirectory(), found.getRootContentDirectory());
        assertEquals(created.getImportXmlFilePath(), found.getImportXmlFilePath());

        Job other = new Job();
        other.setJobId(1L);
        AppServerContextFactory.bean("JobBean").entities().add(other);
        // Job 1 exists in JobBean but is not an import job, so looking it up as one fails with
        // this message id.
        assertEquals("message.error.import.non.existent.import.job", assertThrows(BaseTeamsException.class,
                () -> ImportHelper.retrieveImportJob("1", session)).getMessageId());
    }

    @Test
    void manifestIsValidOnlyWhenAllOrNoneOfItsAssetsNameAnAssetToCheckIn()
    {
        MasterFile checkIn = master(file(null, "a.jpg", null));
        checkIn.setUoiId("4711");
        MasterFile fresh = master(file(null, "b.jpg", null));
        UploadManifest mixed = new UploadManifest();
        mixed.setMasterFiles(new MasterFile[] { fresh, checkIn });
        // One asset names a uoi id to check in and the other does not, so the manifest is
        // rejected. Two new assets pass.
        assertFalse(ImportHelper.isValidManifest(mixed));
        mixed.setMasterFiles(new MasterFile[] { fresh, fresh });
        assertTrue(ImportHelper.isValidManifest(mixed));
    }

    @Test
    void stagedFileNameIsSanitizedAndStaysInTheStagingFolder() throws Exception
    {
        // The colon is replaced by "_", so the bytes land in a_b.txt.
        ImportHelper.stageFile(bytes("x"), imports, "a:b.txt");
        assertEquals("x", read(new File(imports, "a_b.txt")));
        ImportHelper.stageFile(bytes("y"), imports, "../../evil.txt");
        // Slashes become "_" while the dots stay, so "../../evil.txt" turns into a plain file name
        // inside the staging folder.
        assertEquals("y", read(new File(imports, ".._.._evil.txt")));
        assertFalse(new File(imports.getParentFile().getParentFile(), "evil.txt").exists());
    }

    private static MasterFile master(FileData file)
    {
        MasterFile master = new MasterFile();
        master.setFile(file);
        return master;
    }

    /**
     * Folder, name and MIME type of one file in the manifest; a null folder stands for the staging
     * folder itself.
     */
    private static FileData file(String folder, String name, String mimeType)
    {
        FileData data = new FileData();
        data.setFilePath(folder);
        data.setFileName(name);
        data.setMimeType(mimeType);
        return data;
    }

    private static ByteArrayInputStream bytes(String text)
    {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File file) throws Exception
    {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
