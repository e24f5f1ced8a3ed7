package gov.selbeto.validator.util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.Cipher;

public class Util {
	/**
	 * Genera el Hash del archivo a procesar
	 */
	public static String getHash(int lineNumber, String idOperationTipe,
			String separador) {
		StringBuffer hash = new StringBuffer();
		String totalLine = null;
		// The separator's first character is added to the hash as its numeric code, e.g. ";" adds
		// 59.
		int separadorCode = separador.charAt(0);
		// Pads the count to four digits, e.g. 7 becomes "0007"; 10000 or more is written as is.
		if (lineNumber < 10)
			totalLine = "000" + lineNumber;
		else if (lineNumber < 100)
			totalLine = "00" + lineNumber;
		else if (lineNumber < 1000)
			totalLine = "0" + lineNumber;
		else
			totalLine = "" + lineNumber;

		hash.append(totalLine);
		hash.append(idOperationTipe);
		hash.append(separadorCode);
		hash.append(getToday(Constants.DATE_FORMAT_HASH));
		// The cipher result is computed over the text built so far and appended after it, so both
		// plain and ciphered parts appear.
		hash.append(PasswordCipher.getCipher(Cipher.ENCRYPT_MODE, hash
				.toString(), Constants.HASH_KEY));
		return hash.toString();
	}

	/**
	 * Metodo para generar un nombre de archivo de acuerdo al tipo de operación
	 * que se esta validando
	 * 
	 * @param tipe
	 * @param operation
	 * @param originalFile
	 * @return
	 */
	public static String getNameFile(String tipe, String operation,
			File originalFile) {
		StringBuffer newPath = new StringBuffer();
		String originalName = originalFile.getName().toUpperCase();
		// Drops the last four characters, assuming a dot and three-letter extension, e.g.
		// "datos.txt" becomes "DATOS"; names shorter than four characters throw.
		originalName = originalName.substring(0, originalName.length() - 4);
		newPath.append(originalFile.getParent());
		newPath.append(File.separator);
		newPath.append(originalName);
		newPath.append(tipe);
		newPath.append(operation);
		// Only the day goes into the name, so a second run on the same day with the same input
		// overwrites earlier output.
		newPath.append(getToday(Constants.DATE_FORMAT_FILE));
		newPath.append(Constants.EXTENSION_FILE);
		return newPath.toString();
	}

	/**
	 * Devuelve una cadena receptora acerca de la fecha de hoy devolviendola de
	 * acuerdo a un formato especifico
	 * 
	 * @param dateFormat
	 *            el formato de fecha en un String
	 * @return Un String con la fecha actual
	 */
	public static String getToday(String dateFormat) {
		SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
		Date today = new Date();
		return formatter.format(today);
	}

	/**
	 * Retorna un string a prueba que realmente se acople al separador
	 * 
	 * @param separador
	 *            String con el separador
	 * @return El separador conforme a expresiones regulares
	 */
	public static String getSeparadorForm(String separador) {
		// Makes "." , "|" and ":" literal for regex use; the plain separator is still used
		// elsewhere.
		String separadorForm = separador;
		if (separador.equalsIgnoreCase("."))
			separadorForm = "\\.";
		else
			if (separador.trim().equalsIgnoreCase("|"))
				separadorForm = "\\|";
			else
				if (separador.equalsIgnoreCase(":"))
					separadorForm = "\\:";
		return separadorForm;
	}

	/**
	 * Seleciona u nombre de archivo si no hay errores se borra el del reporte y
	 * viceversa
	 * 
	 * @param success
	 * @param nameFileReport
	 * @param nameFileUpload
	 * @return el path del archivo si no hay errores
	 */
	public static String deleteFile(boolean success, String nameFileReport,
			String nameFileUpload) {
		String result = null;
		File delete = null;
		// On success the error report is removed and the upload path returned; on failure the
		// reverse. The boolean from delete is ignored.
		if (success) {
			delete = new File(nameFileReport);
			result = nameFileUpload;
		} else {
			delete = new File(nameFileUpload);
			result = nameFileReport;
		}
		delete.delete();
		return result;
	}

	/**
	 * Get the extension of a file.
	 * @param f objeto archivo
	 * @return extension
	 */
	public static String getExtension(File f) {
		String ext = null;
		String s = f.getName();
		int i = s.lastIndexOf('.');

		// A leading dot or a trailing dot yields null, e.g. ".txt" and "file." have no extension.
		if (i > 0 && i < s.length() - 1) {
			ext = s.substring(i + 1).toLowerCase();
		}
		return ext;
	}

	/**
	 * Get the extension of a file.
	 * @param s nombre completo de archivo
	 * @return extension
	 */
	public static String getExtension(String s) {
		String ext = null;

		int i = s.lastIndexOf('.');

		if (i > 0 && i < s.length() - 1) {
			ext = s.substring(i + 1).toLowerCase();
		}
		return ext;
	}

	/**
	 * Valida si la extension del archivo es valida. Solo *.txt y *.csv
	 * @param file
	 * @return
	 */
	public static boolean validExtension(String file) {
		String extension = Util.getExtension(file);
		if (extension != null) {
			return (extension.equals(Constants.EXT_TEXT) || extension
					.equals(Constants.EXT_CSV));
		}
		return false;
	}

	/**
	 * 1 = UNIX, LINUX
	 * 0 = Windows
	 * @return
	 */
	public static int getPlataform(){
		// Relies on Windows using ";" as the path-list separator; any other value reports 1.
		return (!";".equals(File.pathSeparator))?1:0;
		
	}
}
