package gov.selbeto.validator.util;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * Cifrado por clave (PBE) del hash de la cabecera del archivo UPLOAD.
 */
public class PasswordCipher {
	/**
	 * Algoritmo de cifrado por clave
	 */
	private static final String ALGORITHM = "PBEWithHmacSHA256AndAES_128";
	/**
	 * Sal fija, para que el mismo texto con la misma clave de siempre el mismo
	 * resultado
	 */
	private static final byte[] SALT = "SelbetoV".getBytes();
	/**
	 * Vector de inicializacion fijo, por la misma razon que la sal
	 */
	private static final byte[] IV = "SelbetoValidator".getBytes();
	/**
	 * Changing the algorithm, salt, IV or iteration count changes every header hash, so files made
	 * before no longer match.
	 */
	private static final int ITERATIONS = 1000;

	/**
	 * Cifra un texto con una clave
	 * 
	 * @param mode
	 *            modo de javax.crypto.Cipher (Cipher.ENCRYPT_MODE)
	 * @param text
	 *            el texto a cifrar
	 * @param key
	 *            la clave
	 * @return los bytes cifrados en Base64, en una sola linea
	 */
	public static String getCipher(int mode, String text, String key) {
		// Checked crypto and encoding errors, and a null text or key, all leave this method as
		// IllegalStateException.
		try {
			SecretKey secretKey = SecretKeyFactory.getInstance(ALGORITHM)
					.generateSecret(new PBEKeySpec(key.toCharArray()));
			Cipher cipher = Cipher.getInstance(ALGORITHM);
			cipher.init(mode, secretKey, new PBEParameterSpec(SALT,
					ITERATIONS, new IvParameterSpec(IV)));
			// The basic Base64 encoder adds no line breaks, so the result always fits on one
			// header line.
			return Base64.getEncoder().encodeToString(
					cipher.doFinal(text.getBytes("UTF-8")));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
