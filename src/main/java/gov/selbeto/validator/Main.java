/*
 * Checks the three arguments (file, operation type, separator), confirms the file exists and is
 * .txt or .csv, then hands it to ProcessFile.procesarArchivo. The three buffers come back filled
 * with the report, the generated file path and a sample line. On success the upload path and
 * report are printed; on failure the report, the sample line and the error file path; any
 * exception prints only INFORM_EXC.
 */
package gov.selbeto.validator;

import gov.selbeto.validator.business.ProcessFile;
import gov.selbeto.validator.util.Constants;
import gov.selbeto.validator.util.Util;

import java.io.File;

/**
 * Arranque de consola: valida un archivo y muestra el resultado.
 */
public class Main {
	/**
	 * @param args
	 *            archivo, tipo de operacion y separador
	 */
	public static void main(String[] args) {
		// Fewer than three arguments prints usage and stops; extra arguments are ignored.
		if (args.length < 3) {
			System.out.println("Uso: java -jar validator.jar <archivo> <\"Cambios de Salarios\" | \"Ingresos\" | \"Egresos\"> <\"Dos Puntos ( : )\" | \"Punto y Coma ( ; )\" | otro separador>");
			return;
		}
		// The path is made absolute first, so a relative name still has a parent directory;
		// MainTest expects the generated file beside the input.
		File file = new File(args[0]).getAbsoluteFile();
		if (!file.exists()) {
			System.out.println(Constants.MSG_FILE_NOT_FOUND + file.getPath());
			return;
		}
		if (!Util.validExtension(file.getName())) {
			System.out.println("Solo se aceptan archivos .txt y .csv");
			return;
		}
		// These buffers are output parameters that procesarArchivo appends to; they are printed
		// only after it returns.
		StringBuffer report = new StringBuffer();
		StringBuffer pathResponse = new StringBuffer();
		StringBuffer lineExample = new StringBuffer();
		try {
			if (ProcessFile.procesarArchivo(file, args[1], args[2], report,
					pathResponse, lineExample)) {
				System.out.println(Constants.TITLE_OK);
				System.out.println(Constants.INFORM_OK);
				System.out.println("\t" + pathResponse);
				System.out.println(report);
			} else {
				System.out.println(Constants.TITLE_ERROR);
				System.out.println(report);
				System.out.println(Constants.INFORM_ERR);
				System.out.println(Constants.INFORM_LINE_EXAMPLE + lineExample);
				System.out.println("\t" + pathResponse);
			}
		} catch (Exception e) {
			System.out.println(Constants.INFORM_EXC);
		}
	}
}
