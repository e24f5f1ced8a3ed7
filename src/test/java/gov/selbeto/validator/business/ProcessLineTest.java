package gov.selbeto.validator.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.selbeto.validator.domain.OperationTipe;
import gov.selbeto.validator.util.Constants;

import org.junit.Test;

public class ProcessLineTest {
	private StringBuffer report = new StringBuffer();

	private boolean valida(String line, String tipe) {
		return ProcessLine.lineMatch(1, ProcessLine.cleanLine(line, ";"), ";",
				new OperationTipe(tipe, ";"), report);
	}

	/**
	 * Thirteen fields ending in a separator, so tests append home phone, mobile phone and email as
	 * fields 14 to 16.
	 */
	private static final String INGRESO = "V;12345678;Juan;05/01/2024;1500,50;1;1234;N;S;DF;12;100;Calle 1;";

	@Test
	public void cadaTipoEsperaSusCampos() {
		// Field counts per type: six for salary changes, sixteen for income, five for egresos.
		assertTrue(valida("V;12345678;Juan;1500,50;1800;05/01/2024", "Cambios de Salarios"));
		assertTrue(valida(INGRESO + "2120000001;4160000001;ana@dom.com", "Ingresos"));
		assertTrue(valida("V;12345678;Juan;05/01/2024;3", "Egresos"));
		assertEquals("", report.toString());
		// One extra field for a salary change is not counted as missing; it shifts values, so
		// Salario and Fecha fail.
		assertFalse(valida("V;12345678;Juan;05/01/2024;3;x", "Cambios de Salarios"));
		assertTrue(report.toString().endsWith("1: - Salario- Fecha"));
	}

	@Test
	public void faltanCampos() {
		// Too few fields gives only MSG_NOT_ELEMENTS, with no per-field list.
		assertFalse(valida("V;12345678;Juan;05/01/2024", "Egresos"));
		assertEquals("\r\n\t* Linea Nº 1: " + Constants.MSG_NOT_ELEMENTS, report.toString());
	}

	@Test
	public void salarioConComaNoConPunto() {
		// The salary accepts a comma as decimal mark and rejects a point.
		assertTrue(valida("V;1;Juan;1500,50;1800;05/01/2024", "Cambios de Salarios"));
		assertFalse(valida("V;1;Juan;1500.50;1800;05/01/2024", "Cambios de Salarios"));
		assertTrue(report.toString().endsWith("- Salario"));
	}

	@Test
	public void correoYTelefonoHabitacionOpcionales() {
		// An empty home phone and a blank email are accepted, but an empty mobile phone or a
		// malformed email is rejected.
		assertTrue(valida(INGRESO + ";4160000001; ", "Ingresos"));
		assertTrue(valida(INGRESO + "2120000001;4160000001;", "Ingresos"));
		assertFalse(valida(INGRESO + "2120000001;;ana@dom.com", "Ingresos"));
		assertTrue(report.toString().endsWith("- Telefono Movil"));
		assertFalse(valida(INGRESO + "2120000001;4160000001;ana@", "Ingresos"));
		assertTrue(report.toString().endsWith("- Correo Electrónico"));
	}
}
