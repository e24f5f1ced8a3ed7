package gov.selbeto.validator.util;

import gov.selbeto.validator.domain.Expression;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * Holds the field rules keyed by short codes such as "NAC" or "SAL", and builds the rule list for
 * a combination of those keys.
 */
public class RegularExpression {
	/**
	 * Expresión regular para el correo
	 */
	public static final String EMAIL_PAIR_REGEX = "(^[_a-z A-Z0-9ñÑ]+(\\.[_a-z A-Z0-9-ñÑ]+)*@[a-z A-Z0-9-ñÑ]{2,200}(\\.[a-z A-Z-ñÑ]{2,6})*$)|( )?";
	/**
	 * Expresión regular fecha formato DD/MM/YYYY
	 */
	public static final String DATE_REGEX = "(0[1-9]|[12][0-9]|3[01])[/](0[1-9]|1[012])[/](19|20)\\d\\d";
	/**
	 * Expresión regular para la nacionalidad
	 */
	public static final String NAC_PAIR_REGEX = "[VETvet]{1}";
	/**
	 * Expresión regular para la cedula
	 */
	public static final String CED_PAIR_REGEX = "[0-9]*";
	/**
	 * Expresión regular para el tipo de egreso
	 */
	public static final String TIPO_EGRESO_PAIR_REGEX = "[0-9]{1,2}";
	/**
	 * Expresión regular para el salario
	 */
	public static final String SALARIO_PAIR_REGEX = "[0-9]*\\.?[0-9]*";
	/**
	 * Expresión regular para la condicion de zurdo
	 */
	public static final String COND_ZURDO_PAIR_REGEX = "[SNsn]{1}";
	/**
	 * Expresión regular numerica
	 */
	public static final String NUMERIC_PAIR_REGEX = "[0-9]+";
	/**
	 * Expresión regular para el telefono Habitacion
	 */
	public static final String TELEF_PAIR_REGEXH = "([0-9]{10})|( )";
	/**
	 * Expresión regular para el telefono de Movil
	 */
	public static final String TELEF_PAIR_REGEXM = "[0-9]{10}";
	
	/**
	 * Expresión regular se adapta varios caracteres
	 */
	public static final String NAME_PAIR_REGEX = ".*";
	
	/**
	 * Expresión regular tipo de trabajador
	 */
	public static final String TIPO_T_PAIR_REGEX = "[0-9]{1}";
	/**
	 * Expresión regular condicion de trabajador
	 */
	public static final String COND_T_PAIR_REGEX = "[NPJnpj]{1}";
	/**
	 * Expresión regular ocupacion
	 */
	public static final String OCUPACION_PAIR_REGEX = "[0-9]{1,4}";
	/**
	 * Expresión regular para los Estados
	 */
	public static final String ESTADO_PAIR_REGEX = "[A-Z a-z]{2}";
	/**
	 * Expresión regular para la Municipios
	 */
	public static final String MUNICIPIO_PAIR_REGEX = "[0-9]{1,3}";
	/**
	 * Expresión regular para las Parroquias
	 */
	public static final String PARROQUIA_PAIR_REGEX = "[0-9]{1,4}";

	/**
	 * Clave para la fecha
	 */
	public static final String KEY_DATE = "DAT";
	
	/**
	 * Clave para el nacionalidad
	 */
	public static final String KEY_NAC = "NAC";
	/**
	 * Clave para el salario
	 */
	public static final String KEY_SAL = "SAL";
	/**
	 * Clave para el cedula
	 */
	public static final String KEY_CED = "CED";
	/**
	 * Clave para el nombre
	 */
	public static final String KEY_NAM = "NAM";
	/**
	 * Clave para condicion zurdo
	 */
	public static final String KEY_CNZ = "CNZ";
	
	/**
	 * Clave para valores numericos
	 */
	public static final String KEY_NUM = "NUM";
	
	/**
	 * Clave para tipo de egreso
	 */
	public static final String KEY_TEG = "TEG";
	
	/**
	 * Clave para el correo
	 */
	public static final String KEY_EMA = "EMA";
	/**
	 * Clave para el telefono h
	 */
	public static final String KEY_TELH = "TELH";
	/**
	 * Clave para el telefono m
	 */
	public static final String KEY_TELM = "TELM";
	/**
	 * Clave para la profesion
	 */
	public static final String KEY_PRF = "PRF";
	/**
	 * Clave para el estado
	 */
	public static final String KEY_EST = "EST";
	/**
	 * Clave para el municipio
	 */
	public static final String KEY_MUN = "MUN";
	/**
	 * Clave para la parroquia
	 */
	public static final String KEY_PRQ = "PRQ";
	/**
	 * Clave para la direcion
	 */
	public static final String KEY_DIR = "DIR";
	/**
	 * Clave para la condicion de trabajador
	 */
	public static final String KEY_CNT = "CNT";
	/**
	 * Clave para la ocupacion
	 */
	public static final String KEY_OCU = "OCU";
	/**
	 * Clave para el tipo de trabajador
	 */
	public static final String KEY_TIT = "TIT";

	/**
	 * Una ejemplo para la fecha formato DD/MM/YYYY
	 */
	public static final String EXAM_DATE = "dd/MM/aaaa";
	/**
	 * Una ejemplo para la nacionalidad
	 */
	public static final String EXAM_NAC = "(V) o (E)";
	/**
	 * Una ejemplo para la salario
	 */
	public static final String EXAM_SAL = "999999.99";
	/**
	 * Una ejemplo para el cedula
	 */
	public static final String EXAM_CED = "99999999";
	/**
	 * Una ejemplo para el nombre
	 */
	public static final String EXAM_NAM = "texto";
	/**
	 * Una ejemplo para la condicion zurdo
	 */
	public static final String EXAM_CNZ = "(S) o (N)";
	
	/**
	 * Una ejemplo para valores numericos
	 */
	public static final String EXAM_NUM = "99999999";
	
	/**
	 * Una ejemplo para tipo de egreso
	 */
	public static final String EXAM_TEG = "99";
	
	/**
	 * Una ejemplo para el correo
	 */
	public static final String EXAM_EMA = "correo@dom.example";
	/**
	 * Una ejemplo para el telefono h
	 */
	public static final String EXAM_TELH = "2120000001";
	/**
	 * Una ejemplo para el telefono m
	 */
	public static final String EXAM_TELM = "4160000001";
	/**
	 * Una ejemplo para la profesion
	 */
	public static final String EXAM_PRF = "texto";
	/**
	 * Una ejemplo para el estado
	 */
	public static final String EXAM_EST = "AV";
	/**
	 * Una ejemplo para el municipio
	 */
	public static final String EXAM_MUN = "52";
	/**
	 * Una ejemplo para la parroquia
	 */
	public static final String EXAM_PRQ = "100";
	/**
	 * Una ejemplo para la direcion
	 */
	public static final String EXAM_DIR = "texto";
	/**
	 * Una ejemplo para la condicion de trabajador
	 */
	public static final String EXAM_CNT = "(N) , (P) o (J)";
	/**
	 * Una ejemplo para la ocupacion
	 */
	public static final String EXAM_OCU = "9999";
	/**
	 * Una ejemplo para el tipo de trabajador
	 */
	public static final String EXAM_TIT = "9";

	/**
	 * Mensaje de error para la nacionalidad
	 */
	public static final String MSG_NAC = "- Nacionalidad";
	/**
	 * Mensaje de error para la cedula
	 */
	public static final String MSG_CED = "- Cedula de Identidad";
	/**
	 * Mensaje de error para el nombre
	 */
	public static final String MSG_NAM = "- Nombre";
	
	/**
	 * Mensaje de error para la fecha
	 */
	public static final String MSG_DAT = "- Fecha";
	
	/**
	 * Mensaje de error para el salario
	 */
	public static final String MSG_SAL = "- Salario";
	/**
	 * Mensaje de error para la condicion zurdo
	 */
	public static final String MSG_CNZ = "- Condición Zurdo";
	
	/**
	 * Mensaje de error para valores numericos
	 */
	public static final String MSG_NUM = "- Numerico";
	
	/**
	 * Mensaje de error para el tipo de egreso
	 */
	public static final String MSG_TEG = "- Tipo de Egreso";
	
	/**
	 * Mensaje de error para el correo electronico
	 */
	public static final String MSG_EMA = "- Correo Electrónico";
	/**
	 * Mensaje de error para el telefono Habitacion
	 */
	public static final String MSG_TELH = "- Telefono Habitacion";
	/**
	 * Mensaje de error para el telefono Movil
	 */
	public static final String MSG_TELM = "- Telefono Movil";
	/**
	 * Mensaje de error para la profesion
	 */
	public static final String MSG_PRF = "- Profesión";
	/**
	 * Mensaje de error para los Estados
	 */
	public static final String MSG_EST = "- Estado";
	/**
	 * Mensaje de error para la Municipios
	 */
	public static final String MSG_MUN = "- Municipio";
	/**
	 * Mensaje de error para las Parroquias
	 */
	public static final String MSG_PRQ = "- Paroquia";
	/**
	 * Mensaje de error para las Direcciones
	 */
	public static final String MSG_DIR = "- Dirección";
	/**
	 * Mensaje de error para la condicion de trabajador
	 */
	public static final String MSG_CNT = "- Condición Trabajador";
	/**
	 * Mensaje de error para la ocupacion
	 */
	public static final String MSG_OCU = "- Ocupación";

	/**
	 * Mensaje de error para el tipo de trabajador
	 */
	public static final String MSG_TIT = "- Tipo de Trabajador";
	/**
	 * HashMap donde se guarda las expresiones regular para cada uno de los
	 * elementos definidos tales como nacionalidad, salario, etc.
	 */
	private static HashMap expressions = null;

	/**
	 * Constructor de la clase
	 */
	public RegularExpression() {
		// The map is static but rebuilt by each construction, so the latest instance's rules are
		// the ones every caller sees.
		expressions = new HashMap();
		expressions.put(RegularExpression.KEY_NAC, new Expression(NAC_PAIR_REGEX,MSG_NAC,"(V) o (E) o (T)"));
		expressions.put(RegularExpression.KEY_DATE, new Expression(DATE_REGEX,MSG_DAT,EXAM_DATE));
		// Salary uses a comma as decimal mark here, unlike SALARIO_PAIR_REGEX, so "1500,50" passes
		// and "1500.50" fails.
		expressions.put(RegularExpression.KEY_SAL, new Expression("[0-9]*\\,?[0-9]*",MSG_SAL,"999999,99"));
		expressions.put(RegularExpression.KEY_CED, new Expression(CED_PAIR_REGEX,MSG_CED,EXAM_CED));
		expressions.put(RegularExpression.KEY_NAM, new Expression(NAME_PAIR_REGEX,MSG_NAM,EXAM_NAM));
		expressions.put(RegularExpression.KEY_CNZ, new Expression(COND_ZURDO_PAIR_REGEX,MSG_CNZ,EXAM_CNZ));
		expressions.put(RegularExpression.KEY_TEG, new Expression(TIPO_EGRESO_PAIR_REGEX,MSG_TEG,EXAM_TEG));
		expressions.put(RegularExpression.KEY_CNT, new Expression(COND_T_PAIR_REGEX,MSG_CNT,EXAM_CNT));
		expressions.put(RegularExpression.KEY_OCU, new Expression(OCUPACION_PAIR_REGEX,MSG_OCU,EXAM_OCU));
		expressions.put(RegularExpression.KEY_TIT, new Expression(TIPO_T_PAIR_REGEX,MSG_TIT,EXAM_TIT));
		// The whole email group is optional, so an empty field or a single space also passes.
		expressions.put(RegularExpression.KEY_EMA, new Expression("(^[_a-z A-Z0-9ñÑ]+(\\.[_a-z A-Z0-9-ñÑ]+)*@[a-z A-Z0-9-ñÑ]{2,200}(\\.[a-z A-Z-ñÑ]{2,6})*$)?|( )",MSG_EMA,EXAM_EMA));
		// The class holds letters and a space, so a two-character value like "A " also matches.
		expressions.put(RegularExpression.KEY_EST, new Expression(ESTADO_PAIR_REGEX,MSG_EST,"Dos letras Segun la tabla"));
		expressions.put(RegularExpression.KEY_MUN, new Expression(MUNICIPIO_PAIR_REGEX,MSG_MUN,"999"));
		expressions.put(RegularExpression.KEY_PRQ, new Expression(PARROQUIA_PAIR_REGEX,MSG_PRQ,"9999"));
		expressions.put(RegularExpression.KEY_DIR, new Expression(".*",RegularExpression.MSG_DIR,EXAM_DIR));
		expressions.put(RegularExpression.KEY_PRF, new Expression(".*",RegularExpression.MSG_PRF,"texto"));
		// A blank home phone becomes " " after cleanLine and matches the space branch; the mobile
		// phone has no such branch and is required.
		expressions.put(RegularExpression.KEY_TELH, new Expression(TELEF_PAIR_REGEXH,MSG_TELH,"2120000002"));
		expressions.put(RegularExpression.KEY_TELM, new Expression(TELEF_PAIR_REGEXM,MSG_TELM,"4120000002"));
	}

	/**
	 * Este metodo se encarga de obtener las expresiones necesarias para liea validar
	 * @param combination Cadena con las claves de la cadena que se quiere validar
	 * @param arrayExpressions ArrayList con los patrones para cada tipo de datos
	 * @param lineExample String con un ejemplo de la linea a procesar
	 * @param separador Separador utilizado para la clasificacion de la linea a procesar
	 * @return La linea de expresiones (String)
	 */
	public static String getExpressions(String combination,
			ArrayList arrayExpressions,StringBuffer lineExample,String separador) {
		StringBuffer result = new StringBuffer();
		// Keys are always split on ";", independent of the file's field separator.
		StringTokenizer tk = new StringTokenizer(combination, ";");
		lineExample.append(Constants.LINE_EXAMPLE+separador+"\n\n");
		try{
			while (tk.hasMoreElements()) {
				// A key not in the map yields null, and the call below throws; the exception is
				// passed on, so no line is checked against a list cut at that key.
				Expression exp = (Expression) RegularExpression.expressions.get(tk
						.nextElement());
				arrayExpressions.add(exp);
				// The pattern built here puts the separator after each expression, e.g. NAC then
				// CED gives "[VETvet]{1}(;)[0-9]*(;).*".
				result.append(exp.getExpression()+"("+separador+")");
				lineExample.append("		"+exp.getMessage() + " (" + exp.getExample() + ").\n\r");
			}
		}catch(Exception e){
			throw new IllegalArgumentException(combination, e);
		}
		// The trailing ".*" lets a line carry extra data after the required fields.
		result.append(".*");//Permite datos extras al final de la linea (mas alla de los campos obligatorios del modelo)
		return result.toString();
	}

}
