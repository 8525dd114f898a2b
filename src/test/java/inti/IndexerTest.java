/*
 * Runs inti.Indexer as a separate JVM inside a temporary folder of sources, headers, a file ending
 * in .orig, a text file and a folder named like a source, then checks files.txt: two prefixed
 * source paths followed by two include lines.
 */
package inti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IndexerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static Set<String> set(String... items) {
		return new HashSet<String>(Arrays.asList(items));
	}

	@Test
	public void writesSourcesThenHeaders() throws Exception {
		for (String name : new String[] { "A.cpp", "B.cpp", "B.cpp.orig", "A.h", "B.hpp", "notes.txt" }) {
			folder.newFile(name);
		}
		// A folder named like a source must not be listed, so only regular files count.
		folder.newFolder("D.cpp");
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// The temporary folder becomes the working directory, so Indexer scans it and writes
		// files.txt there.
		Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "inti.Indexer")
				.directory(folder.getRoot()).inheritIO().start();
		assertEquals(0, process.waitFor());
		List<String> lines = Files.readAllLines(new File(folder.getRoot(), "files.txt").toPath());
		assertEquals(4, lines.size());
		String first = lines.get(0);
		assertTrue(first.endsWith(" \\"));
		String prename = "\t\t\t\t\t../../Classes/";
		// Sets make the check ignore source order; the first line drops its two-character " \"
		// continuation.
		assertEquals(set(prename + "A.cpp", prename + "B.cpp"), set(first.substring(0, first.length() - 2), lines.get(1)));
		assertEquals(set("#include \"A.h\"", "#include \"B.hpp\""), set(lines.get(2), lines.get(3)));
	}
}
