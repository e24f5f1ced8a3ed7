/*
 * Holds the fixed strings the validator shares: the totals and error marks written into the
 * report, the parts of generated file names, the date formats for those names and for the upload
 * header, and the messages shown to the user. The totals are appended in the order TOTAL,
 * TOTAL_REG, TOTAL_REG_SUCCESS, TOTAL_REG_ERR, each followed by its count.
 */
package gov.selbeto.validator.util;

import java.io.File;

public class Constants {
	public static final String IMAGE= "imagenes"+File.separator+"logo.jpg";
	/**
	 * Goes before the three counts, and the CRLF at the start of each count keeps it on its own
	 * line.
	 */
	public static final String TOTAL = "\r\n\r\n\r\n\t TOTALES \r\n";
	public static final String TOTAL_REG = "\r\n\t Cantidad de registros procesados: ";
	public static final String TOTAL_REG_SUCCESS = "\r\n\t Cantidad de registros exitosos: ";
	public static final String TOTAL_REG_ERR = "\r\n\t Cantidad de registros fallidos: ";
	/**
	 * Put in front of each failing line in the error report, while passing lines are written
	 * without it.
	 */
	public static final String MARCA_LINEA_ERROR = "****";
	/**
	 * Compared with the lower-cased extension, so "DATA.TXT" is also accepted.
	 */
	public static final String EXT_TEXT = "txt";
	public static final String EXT_CSV = "csv";
	/**
	 * Used as the cipher key when Util.getHash builds the upload header.
	 */
	public static final String HASH_KEY = "HASH_KEY_PLACEHOLDER";
	/**
	 * getExpressions appends the separator right after this text, then adds one line for each
	 * field.
	 */
	public static final String LINE_EXAMPLE = "\r"
			+ "	Según los datos seleccionados por usted, el archivo debe tener los siguientes elementos separados por ";
	/**
	 * Placed between the upper-cased base name and the short operation name, so "datos.txt"
	 * checked as CSA gives DATOSERRORCSA, then the day in DATE_FORMAT_FILE, then EXTENSION_FILE.
	 */
	public static final String FILE_REPORT = "ERROR";
	public static final String FILE_UPLOAD = "UPLOAD";
	public static final String EXTENSION_FILE = ".txt";
	public static final String DATE_FORMAT_FILE = "ddMMyy";
	public static final String DATE_FORMAT_HASH = "ddMMyyyy";
	public static final String SHORT_CAMBIO_SALARIO = "CSA";
	public static final String SHORT_INGRESO = "ING";
	public static final String SHORT_EGRESO = "EGR";
	public static final String SHORT_REPOSO = "REP";
	public static final String SHORT_RETIRO = "RET";
	public static final String SHORT_PERMISO_NO_REM = "PNR";
	public static final String MSG_FILE_NOT_FOUND="El archivo no se encuentra en la siguiente dirección: ";
	/**
	 * Written when a line has fewer fields than the operation has expressions, in which case no
	 * field of that line is checked.
	 */
	public static final String MSG_NOT_ELEMENTS=" -Faltan elementos.";
	public static final String TITLE_OK="EL ARCHIVO FUE PROCESADO EXITOSAMENTE";
	public static final String TITLE_ERROR="EL ARCHIVO PROCESADO PRESENTA LOS SIGUIENTES ERRORES:";
	public static final String INFORM_OK=""
			+ "\r\n\r\n"
			+ "	El archivo seleccionado fue procesado exitosamente y se generó el archivo que debe procesar\r\n"
			+ "	la aplicación web. En la parte inferior de esta pantalla tiene la ruta para encontrarlo: ";

	public static final String INFORM_ERR=""
			+ "\r\n\r\n"
			+ "	En la parte inferior de la pantalla podrá encontrar:\r\n"
			+ "	* El formato que debe cumplir cada línea de su archivo.\r\n"
			+ "	* La dirección del archivo que contiene el detalle de los errores encontrados en su archivo.";

	public static final String INFORM_EXC=""
			+ "Ocurrió un error inesperado durante la lectura del archivo,\r\n"
			+ "por favor revise el archivo seleccionado e intente de nuevo.";
	public static final String INFORM_LINE_EXAMPLE="\r\n"
			+ "	Las líneas deben cumplir con el siguiente formato: \r\n"
			+ "	";

}
