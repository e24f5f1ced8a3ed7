package gov.selbeto.validator.business;

import gov.selbeto.validator.domain.OperationTipe;
import gov.selbeto.validator.util.Constants;
import gov.selbeto.validator.util.Util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class ProcessFile {
	/**
	 * Este metodo valida las lineas de un archivo plano
	 * 
	 * @param file
	 *            El archivo con el path absoluto
	 * @param tipeOperation
	 *            Tipo de operacion en el archivo
	 * @param separador
	 *            Separador de campos especificado
	 * @param report
	 *            String con las lineas con errores (vacia si el archivo es
	 *            exitoso)
	 * @param pathResponse
	 *            String en donde se almacena la direccion del archivo (txt) a
	 *            ser procesado
	 * @param lineExample
	 * @return Un boolean que indica si el archivo fue procesado satisfactoriamente
	 * @throws Exception
	 */
	public static boolean procesarArchivo(File file, String tipeOperation, String separador,
			StringBuffer report, StringBuffer pathResponse,
			StringBuffer lineExample) throws Exception {
		// Only the two labelled choices are translated to a character; any other value is used as
		// the separator text as given.
		if (separador.equalsIgnoreCase("Dos Puntos ( : )"))
			separador = ":";
		else
			if (separador.equalsIgnoreCase("Punto y Coma ( ; )"))
				separador = ";";
		String nameFileReport = null;
		String nameFileUpload = null;
		String line = null;
		BufferedReader in = null;
		BufferedWriter buffReport = null;
		BufferedWriter buffUpload = null;
		OperationTipe oT = null;
		int lineNumber = 0;
		int countRegExitosos = 0;
		int countRegFallidos = 0;
		int totalLine = 0;
		boolean success = true;
		try {
			oT = new OperationTipe(tipeOperation, Util.getSeparadorForm(separador));
			lineExample.append(oT.getLineExample());
			nameFileReport = Util
					.getNameFile(Constants.FILE_REPORT, oT.getShortNameFile(),
							file);
			nameFileUpload = Util.getNameFile(Constants.FILE_UPLOAD, oT
					.getShortNameFile(), file);
			in = new BufferedReader(new FileReader(file));
			buffReport = new BufferedWriter(new FileWriter(nameFileReport));
			buffUpload = new BufferedWriter(new FileWriter(nameFileUpload));

			// The file is read once here just to count lines, because the count goes into the
			// header line written before any record.
			totalLine = countLine(file);
			// The upload file always starts with a header of the platform digit followed by the
			// hash; the records come after it.
			buffUpload.write(Util.getPlataform()
					+ Util.getHash(totalLine, oT.getId(), separador));
			buffUpload.newLine();

			line = in.readLine();
			while (line != null) {
				lineNumber++;
				// cleanLine re-splits on the separator, trims each field and turns an empty field
				// into a single space, so a field keeps its position.
				line = ProcessLine.cleanLine(line, separador);
				if (!ProcessLine.lineMatch(lineNumber, line, separador, oT, report)) {

					buffReport.write(Constants.MARCA_LINEA_ERROR + line);
					buffReport.newLine();
					countRegFallidos++;
					success = false;
				} else {
					// Once one line fails, later valid lines go to the report but no longer to the
					// upload file, which is then discarded anyway.
					if (success) {
						buffUpload.write(line);
						buffUpload.newLine();
					}
					buffReport.write(line);
					buffReport.newLine();
					countRegExitosos++;
				}
				line = in.readLine();
			}
		} finally {
			if (in != null)
				in.close();
			if (buffReport != null)
				buffReport.close();
			if (buffUpload != null)
				buffUpload.close();
		}
		// Totals are appended after the readers and writers are closed, so they reflect every line
		// read.
		report.append(Constants.TOTAL);
		report.append(Constants.TOTAL_REG + lineNumber);
		report.append(Constants.TOTAL_REG_SUCCESS + countRegExitosos);
		report.append(Constants.TOTAL_REG_ERR + countRegFallidos);
		// Only one of the two output files is kept; its path is returned through pathResponse.
		pathResponse.append(Util.deleteFile(success, nameFileReport,
				nameFileUpload));
		return success;
	}

	/**
	 * Metodo para contar las lineas de un archivo
	 * 
	 * @param file
	 * @return
	 * @throws IOException
	 */
	private static int countLine(File file) throws IOException {
		String line = null;
		int count = 0;
		BufferedReader in = new BufferedReader(new FileReader(file));
		line = in.readLine();
		while (line != null) {
			count++;
			line = in.readLine();
		}
		in.close();
		return count;
	}
}
