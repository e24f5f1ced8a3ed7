/*
 * Writes sample content to a temporary datos.txt and runs ProcessFile.procesarArchivo. The tests
 * then inspect the returned flag, the path placed in the path buffer, the lines of that generated
 * file and the report text. A valid file yields an UPLOAD file whose first line is a ciphered
 * header; an invalid one yields an ERROR file and a per-line report.
 */
package gov.selbeto.validator.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.selbeto.validator.util.Constants;
import gov.selbeto.validator.util.PasswordCipher;
import gov.selbeto.validator.util.Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.List;

import javax.crypto.Cipher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProcessFileTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * JUnit builds a new instance for each test, so these buffers start empty in every test.
	 */
	private StringBuffer report = new StringBuffer();
	private StringBuffer path = new StringBuffer();

	private boolean procesar(String content, String tipe, String separador) throws Exception {
		// TemporaryFolder.newFile fails if the file already exists, so each test can call procesar
		// only once unless the folder is recreated.
		File file = folder.newFile("datos.txt");
		Files.write(file.toPath(), content.getBytes("UTF-8"));
		return ProcessFile.procesarArchivo(file, tipe, separador, report, path, new StringBuffer());
	}

	private List<String> kept() throws Exception {
		return Files.readAllLines(new File(path.toString()).toPath());
	}

	@Test
	public void archivoValidoGeneraUpload() throws Exception {
		// The second line has spaces around each field; the expected output shows them trimmed and
		// a trailing separator appended to every record.
		assertTrue(procesar("V;12345678;Juan Perez;05/01/2024;3\nE ; 87654321 ; Ana ; 10/02/2023 ; 12\n",
				"Egresos", ";"));
		assertTrue(path.toString().endsWith("DATOSUPLOADEGR" + Util.getToday(Constants.DATE_FORMAT_FILE) + ".txt"));
		// A successful run leaves no ERROR file beside the UPLOAD file.
		assertFalse(new File(path.toString().replace("UPLOAD", "ERROR")).exists());
		// The expected header is the platform prefix, then this plain text, then its cipher under
		// HASH_KEY; the leading digits change with the record count (0002 here, 0001 in
		// etiquetasDeSeparador).
		String plain = "0002" + "03" + "59" + Util.getToday(Constants.DATE_FORMAT_HASH);
		List<String> lines = kept();
		assertEquals(Util.getPlataform() + plain + PasswordCipher.getCipher(Cipher.ENCRYPT_MODE, plain, Constants.HASH_KEY),
				lines.get(0));
		assertEquals("V;12345678;Juan Perez;05/01/2024;3;", lines.get(1));
		assertEquals("E;87654321;Ana;10/02/2023;12;", lines.get(2));
		assertEquals(3, lines.size());
	}

	@Test
	public void archivoConErroresGeneraReporte() throws Exception {
		assertFalse(procesar("V;12345678;Juan;05/01/2024;3\nX;abc;Ana;32/02/2023;123\n", "Egresos", ";"));
		assertTrue(path.toString().contains("DATOSERROREGR"));
		assertFalse(new File(path.toString().replace("ERROR", "UPLOAD")).exists());
		// The ERROR file keeps every record and marks the rejected one with "****".
		assertEquals("****X;abc;Ana;32/02/2023;123;", kept().get(1));
		assertTrue(report.toString().contains(
				"Linea Nº 2: - Nacionalidad- Cedula de Identidad- Fecha- Tipo de Egreso"));
		assertFalse(report.toString().contains("Linea Nº 1"));
		// Totals: two records, one accepted, one rejected.
		assertTrue(report.toString().contains(Constants.TOTAL_REG + 2 + Constants.TOTAL_REG_SUCCESS + 1
				+ Constants.TOTAL_REG_ERR + 1));
	}

	@Test
	public void separadorSeLeeLiteralmente() throws Exception {
		// A "|" separator is taken literally rather than as regex alternation, which would split
		// between every character.
		assertTrue(procesar("V|12345678|Juan|05/01/2024|3\n", "Egresos", "|"));
		assertEquals("V|12345678|Juan|05/01/2024|3|", kept().get(1));
	}

	@Test
	public void etiquetasDeSeparador() throws Exception {
		// The menu label "Dos Puntos ( : )" is turned into a colon before splitting.
		assertTrue(procesar("V:12345678:Juan:05/01/2024:3\n", "Egresos", "Dos Puntos ( : )"));
		assertTrue(kept().get(0).startsWith(Util.getPlataform() + "00010358"));
		// Recreating the folder lets procesar create datos.txt a second time.
		folder.delete();
		folder.create();
		assertTrue(procesar("V;12345678;Juan;05/01/2024;3\n", "Egresos", "Punto y Coma ( ; )"));
	}

	/**
	 * A missing input is not wrapped: the FileNotFoundException reaches the caller.
	 */
	@Test(expected = FileNotFoundException.class)
	public void archivoInexistenteLanzaSuCausa() throws Exception {
		ProcessFile.procesarArchivo(new File(folder.getRoot(), "no.txt"), "Egresos", ";", report, path,
				new StringBuffer());
	}
}
