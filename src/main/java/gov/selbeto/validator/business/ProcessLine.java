package gov.selbeto.validator.business;

import gov.selbeto.validator.domain.Expression;
import gov.selbeto.validator.domain.OperationTipe;
import gov.selbeto.validator.util.Constants;

import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProcessLine {
	/**
	 * Elimina los espacios en blanco de la linea.
	 * @param line
	 * @return la linea limpia de espacios en blanco
	 */
	public static String cleanLine(String line) {
		// Tokenizing on default whitespace drops every space, tab and line break inside the line,
		// not only at the ends.
		String result = "";
		StringTokenizer stTexto = new StringTokenizer(line);
		while (stTexto.hasMoreElements()) {
			result += stTexto.nextElement();
		}
		return result;
	}

	/**
	 * Permite obtener una cadena sin espacios en blanco pero con los separadores definidos.
	 * @param line - La linea a ser procesada.
	 * @param separador - Separador definido para el archivo.
	 * @return Cadena sin espacios en blanco y con los separadoroes definidos.
	 */
	public static String cleanLine(String line,String separador) {
		StringBuffer result = new StringBuffer();
		String[] elements=null;
		elements=line.split(Pattern.quote(separador),-1);
		for(int i=0;i<elements.length;i++){
			// Every field, including the last, gets a trailing separator, so "a;b" becomes "a;b;".
			if(!elements[i].trim().equals("")) result.append(elements[i].trim()+separador);
			else result.append(" "+separador);
		}
		return result.toString();
	}
	
	
	
	/**
	 * Este metodo hace coincidir una linea con una expresion Regular
	 * @param pattern
	 * @param subject
	 * @return
	 */
	public static boolean match(String pattern, String subject) {
		Pattern p = Pattern.compile(pattern);
		Matcher m = p.matcher(subject);
		return m.matches();
	}

	public static boolean lineMatch(int lineNumber, String line, String separador,OperationTipe tipoOperacion,StringBuffer report){

		// StringTokenizer skips empty tokens; this is why cleanLine replaces empty fields with a
		// space, which still counts as a field.
		StringTokenizer tk=new StringTokenizer(line,separador);
		StringBuffer errors=new StringBuffer();
		Expression expression=null;
		boolean result=true;
		ArrayList expressions=tipoOperacion.getExpressions();
		ArrayList content=new ArrayList();

		errors.append("\r\n\t* Linea Nº "+lineNumber+": ");
		while(tk.hasMoreElements()) content.add(tk.nextElement());

		// Extra fields beyond the expected ones are accepted; only too few fields fail.
		if(expressions.size()>content.size()){
			errors.append(Constants.MSG_NOT_ELEMENTS);
			result=false;
		}else{
			for(int i=0;i<expressions.size();i++){
				expression=(Expression)expressions.get(i);

				// Each field is checked in order against the expression at the same index, and
				// every failing field adds its message.
				Pattern p = Pattern.compile(expression.getExpression());
				Matcher m = p.matcher((String)content.get(i));

				if(!m.matches()){
					errors.append(expression.getMessage());
					result=false;
				}
			}
		}
		// The report only grows for failing lines; valid lines leave it unchanged.
		if(!result) report.append(errors.toString());
		return result;
	}
}
