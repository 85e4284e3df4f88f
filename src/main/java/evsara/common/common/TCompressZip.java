/*
 * Writes files and byte arrays as deflated entries into one ZIP archive. Callers set the target
 * with setFilename, may set a level and comment, then call open, which creates the stream and
 * applies the stored settings. They then add entries with addFile or addByteArray and finish with
 * close. The level and comment setters apply at once only while the archive is open; before that
 * they just store values for open to use.
 */
package evsara.common.common;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.utils.FilenameConflictUtils;

import de.schlichtherle.util.zip.ZipEntry;
import de.schlichtherle.util.zip.ZipOutputStream;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;

/**
 * Simple ZIP compression utility
 */

public class TCompressZip extends TCompress {

    protected FileOutputStream fileOut;
    protected ZipOutputStream zipOut;
    /**
     * True from open until close; setZipComment and setZipCompression check it before touching
     * zipOut.
     */
    protected boolean isFileOpen;
    protected File file;
    protected String realFileName;


    /**
     * Nothing is open yet, so this call only stores level 0, which later maps to
     * Deflater.DEFAULT_COMPRESSION.
     */
    public TCompressZip() {
        compressionLevel = 0;
        setZipCompression(compressionLevel);
    }

    @Override
    public boolean setComment(String comment) {
        this.comment = comment;
        setZipComment(comment);
        return (true);
    }

    // Set zip comment.
    private void setZipComment(String comment) {
        if (isFileOpen && comment != null) {
            zipOut.setComment(comment);
        }
    }

    @Override
    public void open() throws IOException {
        // Needs a prior successful setFilename so that file is set.
        fileOut = new FileOutputStream(file);
        zipOut = new ZipOutputStream(fileOut);
        isFileOpen = true;
        zipOut.setMethod(ZipEntry.DEFLATED);
        setZipCompression(getCompressionLevel());
        setZipComment(getComment());
    }

    private void setZipCompression(int compressionLevel) {
        if (isFileOpen) {
            int zipCompressionLevel;
            // Maps 0 to default, 1 to none, 2 to best compression and 3 to best speed. Any other
            // value throws, but only while open; a bad level set before open is stored silently
            // and then throws inside open.
            switch (compressionLevel) {
                case 0:
                    zipCompressionLevel = Deflater.DEFAULT_COMPRESSION;
                    break;
                case 1:
                    zipCompressionLevel = Deflater.NO_COMPRESSION;
                    break;
                case 2:
                    zipCompressionLevel = Deflater.BEST_COMPRESSION;
                    break;
                case 3:
                    zipCompressionLevel = Deflater.BEST_SPEED;
                    break;
                default:
                    throw new IllegalArgumentException(
                            "TCompressZip::open: invalid compression level: " + compressionLevel);
            }

            zipOut.setLevel(zipCompressionLevel);
        }
    }

    @Override
    public boolean setFilename(String filename) {
        this.filename = filename;
        try {
            // If the path check throws, false is returned and file keeps its old value, although
            // filename has already changed.
            file = new File(FilenameConflictUtils.verifyFilePathForDataTraversal(filename));
            return (true);
        } catch (BaseTeamsException bte) {
            bte.printStackTrace();
            return (false);
        }

    }

    @Override
    public boolean setCompressionLevel(int compressionLevel) {
        this.compressionLevel = compressionLevel;
        setZipCompression(getCompressionLevel());
        return (true);
    }

    @Override
    public int addFile(TCompressFile tcf) throws IOException, FileNotFoundException {
        File f = tcf.getFile();

        // Don't compress the file we are compressing to...
        if (TFilenameFilter.areFilesEqual(f, file)) {
            return (0);
        }

        String zipEntryName = tcf.getCompressedName();
        // ZIP entry names use '/', so "dir\a.txt" becomes "dir/a.txt".
        zipEntryName = zipEntryName.replace('\\', '/');

        ZipEntry ze = createZipEntry(zipEntryName);

        byte inputBuffer[] = new byte[4096];
        int len;
        // Read before copying; it is the denominator of the percentage.
        long orgSrcFileSize = f.length();

        FileInputStream inputFile = null;
        BufferedInputStream bufferedInputFile = null;
        try {
            inputFile = new FileInputStream(f);
            bufferedInputFile = new BufferedInputStream(inputFile);

            ze.setMethod(ZipEntry.DEFLATED);
            ze.setComment("Compressed by evsara.common.common.TCompressZip");
            zipOut.putNextEntry(ze);

            // Copies in chunks of up to 4096 bytes until read returns -1.
            while (true) {
                len = bufferedInputFile.read(inputBuffer);
                if (len == -1) {
                    break;
                }
                zipOut.write(inputBuffer, 0, len);
            }

            bufferedInputFile.close();
            zipOut.closeEntry();

            // Reached only after the entry is fully written, so the superclass records just the
            // files that were added.
            super.addFile(tcf);
        } finally {
            if (inputFile != null) {
                inputFile.close();
            }
            if (bufferedInputFile != null) {
                bufferedInputFile.close();
            }
            if (zipOut != null) {
                zipOut.closeEntry();
            }
        }
        return (getPercentCompressed(orgSrcFileSize, ze));
    }

    /**
     * Example: an original of 1000 bytes compressed to 250 gives 100 - 25 = 75. A compressed size
     * of -1 (unknown) gives 0. An empty original also ends at 0, since the division yields NaN or
     * infinity.
     */
    protected static int getPercentCompressed(float orgSize, ZipEntry ze) {
        int percentCompressed;

        // calculate percent compressed
        long compressedSize = ze.getCompressedSize();
        if (compressedSize == -1) {
            return (0);
        }

        // The compressed entry may be larger than the original, so cap it at zero.
        percentCompressed = (int) (100 - (((float) compressedSize / orgSize) * 100));
        if (percentCompressed < 0) {
            percentCompressed = 0;
        }
        return (percentCompressed);
    }

    protected ZipEntry createZipEntry(String name) {
        ZipEntry ze = new ZipEntry(name);

        ze.setMethod(ZipEntry.DEFLATED);
        ze.setComment("Compressed by evsara.common.common.TCompressZip");

        return (ze);
    }

    /**
     * Needs open to have been called; the percentage is measured against array.length.
     */
    public int addByteArray(String name, byte[] array) throws IOException {
        ZipEntry ze = createZipEntry(name);

        zipOut.putNextEntry(ze);

        zipOut.write(array, 0, array.length);

        zipOut.closeEntry();
        return (getPercentCompressed(array.length, ze));
    }

    @Override
    public void close() throws IOException {
        // A second call does nothing, because isFileOpen is already false; finalize relies on
        // this.
        if (isFileOpen) {
            zipOut.close();
        }
        isFileOpen = false;
    }

    @Override
    public File[] getPackageFiles() {
        // The archive is a single file, so the list always holds exactly that one entry.
        File[] packageList = new File[1];
        packageList[0] = file;
        return (packageList);
    }

    @Override
    public boolean setDeleteWhenDone(boolean flag) {
        deleteWhenDone = flag;
        return (true);
    }

    @Override
    protected void finalize() throws IOException {
        close();
    }

    public File getFile() {
        return this.file;
    }

    public String getRealFileName() {
        return realFileName;
    }

    public void setRealFileName(String realFileName) {
        this.realFileName = realFileName;
    }
}
