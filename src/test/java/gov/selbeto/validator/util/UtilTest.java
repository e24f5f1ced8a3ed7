/*
 * Covers Util's file naming, extension and separator helpers, the determinism of PasswordCipher,
 * and rejection of an unknown field key by RegularExpression.
 */
package gov.selbeto.validator.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;

import javax.crypto.Cipher;

import org.junit.Test;

public class UtilTest {
	@Test
	public void nombreDelArchivoGenerado() {
		File dir = new File("/datos");
		// The name is built from the input's directory, the upper-cased base name without its
		// extension, the UPLOAD marker, the short operation code, today as ddMMyy, and ".txt". For
		// nomina.csv with income this gives NOMINAUPLOADING plus the date.
		assertEquals(dir.getPath() + File.separator + "NOMINAUPLOADING" + Util.getToday("ddMMyy") + ".txt",
				Util.getNameFile(Constants.FILE_UPLOAD, Constants.SHORT_INGRESO, new File(dir, "nomina.csv")));
	}

	@Test
	public void soloTxtYCsv() {
		assertTrue(Util.validExtension("a.txt"));
		assertTrue(Util.validExtension("a.CSV"));
		assertFalse(Util.validExtension("a.doc"));
		// A name needs text before the extension: "txt" and ".txt" are both refused.
		assertFalse(Util.validExtension("txt"));
		assertFalse(Util.validExtension(".txt"));
	}

	@Test
	public void cifradoDependeDelTextoYLaClave() {
		// Fixed salt and IV make equal text and key give equal output, while any change to either
		// gives a different result.
		String cipher = PasswordCipher.getCipher(Cipher.ENCRYPT_MODE, "00010359", "clave");
		assertEquals(cipher, PasswordCipher.getCipher(Cipher.ENCRYPT_MODE, "00010359", "clave"));
		assertNotEquals(cipher, PasswordCipher.getCipher(Cipher.ENCRYPT_MODE, "00010358", "clave"));
		assertNotEquals(cipher, PasswordCipher.getCipher(Cipher.ENCRYPT_MODE, "00010359", "otra"));
		assertFalse(cipher.contains("\n"));
	}

	@Test
	public void separadorPipeLiteralEnExpresion() {
		// getSeparadorForm must escape "|" so split treats it as a literal character.
		assertArrayEquals(new String[] { "a", "b" }, "a|b".split(Util.getSeparadorForm("|")));
	}

	@Test(expected = IllegalArgumentException.class)
	public void claveDeCampoDesconocida() {
		new RegularExpression();
		// "XXX" is not a known field key, so building the expression list throws
		// IllegalArgumentException.
		RegularExpression.getExpressions("NAC;XXX", new ArrayList(), new StringBuffer(), ";");
	}
}
