package gov.selbeto.validator.domain;

/**
 * One field rule: a regular expression that the whole field must match, an error message, and an
 * example shown to the user.
 */
public class Expression {
	/**
	 * La expresion regular
	 */
	private String expression;
	/**
	 * Un ejemplo del patron a validar
	 */
	private String example;
	/**
	 * El mensaje de error a mostrar
	 */
	private String message;

	/**
	 * Constructor de la clase
	 * @param expresion expresion regular
	 * @param mensaje el mensaje de error a mostrar
	 * @param example un ejemplo del patron a validar
	 */
	public Expression(String expresion, String mensaje,String example) {
		super();
		this.expression = expresion;
		this.message = mensaje;
		this.example=example;
	}

	/**
	 * Constructor vacio
	 */
	public Expression() {
	}

	/** 
	 * Obtiene el valor de la expresion regular
	 * @return the expression
	 */
	public String getExpression() {
		return expression;
	}

	/**
	 * Retorna un ejemplo del patron de la expresion regular
	 * @return the example
	 */
	public String getExample() {
		return example;
	}

	/**
	 * @param example the example to set
	 */
	public void setExample(String example) {
		this.example = example;
	}

	/**
	 * @param expression the expression to set
	 */
	public void setExpression(String expression) {
		this.expression = expression;
	}



	/**
	 * @param message the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

}
