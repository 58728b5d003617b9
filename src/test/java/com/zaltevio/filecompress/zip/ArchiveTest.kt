/*
 * Round-trips a docs folder holding a.txt and sub/b.txt through Utils.zip and
 * ZipService.syncUnzip, once as a plain zip and once as a 7z with a password, then reads the files
 * back. It also checks that a wrong 7z password raises ErrorPasswordException. An entry named to
 * climb out of the target must make extraction fail. Last, the local scan must list the new
 * archive, and getFileTreeByFile must build a tree with parent links.
 */
package com.zaltevio.filecompress.zip

import android.os.Environment
import com.zaltevio.filecompress.host.Device
import com.zaltevio.filecompress.model.local.LocalFileScan
import com.zaltevio.filecompress.model.local.ZipService
import com.zaltevio.filecompress.utils.FileUtils
import com.zaltevio.filecompress.utils.ZipFormat
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ArchiveTest {

    private lateinit var folder: File

    @Before
    fun setUp() {
        Device.setUp()
        folder = File(Environment.getExternalStorageDirectory(), "docs").apply { mkdirs() }
        File(folder, "a.txt").writeText("alpha")
        File(folder, "sub").mkdirs()
        File(folder, "sub/b.txt").writeText("beta")
    }

    /**
     * The archive is named docs plus the format's suffix in the compress output folder, and the
     * folder that syncUnzip returns is what the asserts read.
     */
    private fun zipAndUnzip(format: ZipFormat, password: String, unzipPassword: String): File = runBlocking {
        Utils.zip(listOf(folder.absolutePath), "docs", format, password = password) {}
        val archive = File(FileUtils.getCompressOutPut(), "docs" + format.suffix)
        assertTrue(archive.exists())
        ZipService.syncUnzip(archive.absolutePath, unzipPassword, FileUtils.getUnCompressOutPut().absolutePath) {}
    }

    /**
     * Paths keep docs/ as a prefix, since the folder itself was zipped.
     */
    private fun assertExtracted(out: File) {
        assertEquals("alpha", File(out, "docs/a.txt").readText())
        assertEquals("beta", File(out, "docs/sub/b.txt").readText())
    }

    @Test
    fun zipThenUnzipGivesBackNamesAndContents() {
        assertExtracted(zipAndUnzip(ZipFormat.ZIP, "", ""))
    }

    @Test
    fun sevenZipWithPasswordOpensWithItAndRefusesAWrongOne() {
        assertExtracted(zipAndUnzip(ZipFormat.Z7, "secret", "secret"))
        val archive = File(FileUtils.getCompressOutPut(), "docs.7z").absolutePath
        val error = runCatching {
            // Wrong passwords must fail with ErrorPasswordException and not another error; the
            // message shows whatever was thrown.
            ZipService.syncUnzip(archive, "wrong", FileUtils.getCacheRoot().absolutePath) {}
        }.exceptionOrNull()
        assertTrue("$error", error is ErrorPasswordException)
    }

    @Test
    fun entryEscapingTheTargetIsRefused() {
        val evil = File(Environment.getExternalStorageDirectory(), "evil.zip")
        ZipOutputStream(evil.outputStream()).use {
            // The entry's name starts with ../ and so points outside target; extraction must fail
            // and leave no escaped.txt in target.
            it.putNextEntry(ZipEntry("../escaped.txt"))
            it.write("x".toByteArray())
            it.closeEntry()
        }
        val target = File(Environment.getExternalStorageDirectory(), "out").apply { mkdirs() }
        assertTrue(runCatching { ZipService.syncUnzip(evil.absolutePath, "", target.absolutePath) {} }.isFailure)
        assertFalse(File(target, "escaped.txt").exists())
    }

    @Test
    fun archivesAndFolderTreeAreListed() = runBlocking {
        Utils.zip(listOf(folder.absolutePath), "docs", ZipFormat.ZIP) {}
        // Exactly one archive is listed, docs.zip, though the docs folder and its text files also
        // sit on storage.
        val names = LocalFileScan.getFileInfo().map { it.name }
        assertEquals(listOf("docs.zip"), names)

        val tree = ZipService.getFileTreeByFile(folder)
        assertEquals(listOf("a.txt", "sub"), tree.childList.map { it.name }.sorted())
        val sub = tree.childList.first { it.name == "sub" }
        assertEquals(listOf("b.txt"), sub.childList.map { it.name })
        // Each child links back to its node, so sub's parent equals the root.
        assertEquals(tree, sub.parent)
    }
}
