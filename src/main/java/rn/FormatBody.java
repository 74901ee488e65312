package rn;

/**
 * Classe responsável pela formatação no corpo do e-mail.
 *
 */

public class FormatBody {

	/**
	 * Formata o corpo do e-mail de acordo com a escolha do material de impressão
	 * do tipo cartao. 
	 * 
	 * @param email
	 * @param tamanho
	 * @param acabamento
	 * @param cor
	 * @return Corpo do e-mail formatado.
	 */
	public String formatarCorpoEmailCartao(String email, String tamanho, String acabamento, String cor) {

		// Each value is concatenated as given, so a null argument appears as the text "null".
		// Example: tamanho "9x5", acabamento "Verniz", cor "4x1" gives the lines "Tamanho: 9x5",
		// "Acabamento: Verniz", "Cor: 4x1" under the "Cartão" heading.
		String retorno = "Cartão \n" + "Tamanho: " + tamanho + "\n" + "Acabamento: " + acabamento
				+ "\n" + "Cor: " + cor + "\n\nEmail do cliente: " + email + "\n\nExemploGrafica";

		// The body is also echoed to standard output before it is returned.
		System.out.println(retorno);

		return retorno;
	}
	
	/**
	 * Formata o corpo do e-mail de acordo com a escolha do material de impressão
	 * do tipo Panfletos.
	 * 
	 * @param email
	 * @param tamanho
	 * @param acabamento
	 * @param cor
	 * @return Corpo do e-mail formatado.
	 */
	public String formatarCorpoEmailPanfleto(String email, String tamanho, String acabamento, String cor) {
			
			// Same layout as the card body; only the first line reads "Panfleto".
			String retorno = "Panfleto \n" + "Tamanho: " + tamanho + "\n" + "Acabamento: " + acabamento
					+ "\n" + "Cor: " + cor + "\n\nEmail do cliente: " + email + "\n\nExemploGrafica";

			System.out.println(retorno);

			return retorno;
	}
}
