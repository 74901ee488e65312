package rn;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Documento de campo de texto que limita a quantidade de caracteres.
 *
 */

public class JTextFieldLimit extends PlainDocument {

	private int limite;

	/**
	 * @param limite Quantidade máxima de caracteres do campo.
	 */
	public JTextFieldLimit(int limite) {
		this.limite = limite;
	}

	/**
	 * Insere o texto somente se o campo não passar do limite; caso contrário o texto é recusado.
	 */
	public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {

		if (getLength() + str.length() <= limite) {
			super.insertString(offset, str, attr);
		}
	}
}
