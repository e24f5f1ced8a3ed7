package gov.selbeto.validator.domain;

import gov.selbeto.validator.util.Constants;
import gov.selbeto.validator.util.RegularExpression;

import java.util.ArrayList;

/**
 * Builds the field rules for one operation type from a fixed sequence of keys separated by ";".
 */
public class OperationTipe {
	/**
	 * Un identificador para distinguir el tipo de operacion
	 */
	private String id;
	/**
	 * El nombre corto que tendra el archivo
	 */
	private String shortNameFile;
	/**
	 * String donde se guarda la combinación de expresiones (Expression) que se
	 * utilizaran para la validacion de la linea
	 */
	private String combination;
	/**
	 * String donde se guarda la linea de expresion
	 */
	private String lineExpression;
	/**
	 * ArrayList donde se guarda cada objeto expresion (Expression) que se
	 * usara para la validacion de la linea
	 */
	private ArrayList expressions;
	/**
	 * StringBuffer donde se guarda el formato esperado de la linea del archivo
	 * a ser cargado
	 */
	private StringBuffer lineExample;

	/**
	 * Constructor de la clase
	 * 
	 * @param tipe El tipo de operación a validar
	 * @param separador El separador de campos
	 */
	public OperationTipe(String tipe, String separador) {
		// The RegularExpression constructor fills its static map; getExpressions below reads that
		// map, so this must run first.
		RegularExpression rex = new RegularExpression();
		this.expressions = new ArrayList();
		this.lineExample = new StringBuffer();
		// Names are compared ignoring case. An unknown type leaves id, shortNameFile and
		// combination null.
		if (tipe.equalsIgnoreCase("Cambios de Salarios")) {
			this.id = "01";
			this.shortNameFile = Constants.SHORT_CAMBIO_SALARIO;
			// Order of keys is the required order of fields in each line; SAL appears twice, so
			// two salary fields are expected.
			this.combination = "NAC;CED;NAM;SAL;SAL;DAT";
		} else
			if (tipe.equalsIgnoreCase("Ingresos")) {
				this.id = "02";
				this.shortNameFile = Constants.SHORT_INGRESO;
				this.combination = "NAC;CED;NAM;DAT;SAL;TIT;OCU;CNT;CNZ;EST;MUN;PRQ;DIR;TELH;TELM;EMA";
			} else
				if (tipe.equalsIgnoreCase("Egresos")) {
					this.id = "03";
					this.shortNameFile = Constants.SHORT_EGRESO;
					this.combination = "NAC;CED;NAM;DAT;TEG";
				}
		// Fills expressions and lineExample as side effects; the returned pattern is kept only as
		// lineExpression.
		this.lineExpression = rex.getExpressions(this.combination,
				this.expressions, lineExample, separador);
	}

	/**
	 * Retorna el ArrayList con los objetos expression
	 * 
	 * @return the expressions
	 */
	public ArrayList getExpressions() {
		return expressions;
	}

	/**
	 * @param expressions
	 *            the expressions to set
	 */
	public void setExpressions(ArrayList expressions) {
		this.expressions = expressions;
	}

	/**
	 * @return the lineExample
	 */
	public String getLineExample() {
		return lineExample.toString();
	}

	/**
	 * @param lineExample
	 *            the lineExample to set
	 */
	public void setLineExample(String lineExample) {
		this.lineExample = new StringBuffer(lineExample);
	}

	/**
	 * @return the lineExpression
	 */
	public String getLineExpression() {
		return lineExpression;
	}

	/**
	 * @param lineExpression
	 *            the lineExpression to set
	 */
	public void setLineExpression(String lineExpression) {
		this.lineExpression = lineExpression;
	}

	/**
	 * @return the shortNameFile
	 */
	public String getShortNameFile() {
		return shortNameFile;
	}

	/**
	 * @param shortNameFile
	 *            the shortNameFile to set
	 */
	public void setShortNameFile(String shortNameFile) {
		this.shortNameFile = shortNameFile;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
}
