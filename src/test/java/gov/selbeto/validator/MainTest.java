/*
 * Runs Main.main against temporary files and checks the captured console text for the success,
 * unknown-type and missing-file paths.
 */
package gov.selbeto.validator;

import static org.junit.Assert.assertTrue;

import gov.selbeto.validator.util.Constants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Swaps System.out for a UTF-8 buffer and restores it in finally, so a failing main call does
	 * not leave later tests writing into the buffer.
	 */
	private String run(String... args) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try {
			Main.main(args);
		} finally {
			System.setOut(out);
		}
		return buffer.toString("UTF-8");
	}

	@Test
	public void arranque() throws Exception {
		File file = folder.newFile("datos.txt");
		Files.write(file.toPath(), "V;12345678;Juan;05/01/2024;3\n".getBytes("UTF-8"));
		String out = run(file.getPath(), "Egresos", ";");
		assertTrue(out.startsWith(Constants.TITLE_OK));
		// The upload file goes in the input's directory, named with the upper-cased base name
		// followed by UPLOAD and the short operation code.
		assertTrue(out.contains(file.getParent() + File.separator + "DATOSUPLOADEGR"));
		assertTrue(run(file.getPath(), "Reposos", ";").contains(Constants.INFORM_EXC));
		assertTrue(run(new File(folder.getRoot(), "no.txt").getPath(), "Egresos", ";").contains(
				Constants.MSG_FILE_NOT_FOUND));
	}
}
