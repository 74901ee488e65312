package rn;

import static org.junit.jupiter.api.Assertions.assertThrows;

import javax.mail.internet.AddressException;

import org.junit.jupiter.api.Test;

public class EmailTest {

	/** O endereço é lido antes de qualquer conexão; o arquivo, o servidor e o null são vistos na tela. */
	@Test
	public void enderecoMalFormadoLancaAddressException() {
		assertThrows(AddressException.class,
				() -> Email.sendAttachEmail("cliente@@exemplo.com", "Assunto", "Corpo", "cartao.pdf"));
	}
}
