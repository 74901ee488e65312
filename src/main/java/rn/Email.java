package rn;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * Classe responsável pelo envio do e-mail com o arquivo anexado.
 *
 */

public class Email {

	/**
	 * Envia o e-mail com o arquivo anexado para a caixa da gráfica (mail.smtp.user) pelo servidor
	 * SMTP de email.properties.
	 * 
	 * @param from E-mail do cliente.
	 * @param subject
	 * @param body
	 * @param absolutPathArquivo Caminho do arquivo anexado; null lança NullPointerException.
	 * @throws MessagingException Endereço inválido, arquivo ilegível ou falha no servidor.
	 */
	public static void sendAttachEmail(String from, String subject, String body, String absolutPathArquivo)
			throws MessagingException {

		Properties props = new Properties();
		try {
			props.load(Email.class.getResourceAsStream("/email.properties"));
		} catch (IOException e) {
			throw new MessagingException(e.getMessage(), e);
		}
		Session session = Session.getInstance(props, new SMTPAuthenticator(props));

		MimeBodyPart texto = new MimeBodyPart();
		texto.setText(body, "UTF-8");

		MimeBodyPart anexo = new MimeBodyPart();
		anexo.setDataHandler(new DataHandler(new FileDataSource(absolutPathArquivo)));
		anexo.setFileName(new File(absolutPathArquivo).getName());

		MimeMultipart multipart = new MimeMultipart();
		multipart.addBodyPart(texto);
		multipart.addBodyPart(anexo);

		MimeMessage message = new MimeMessage(session);
		message.setFrom(new InternetAddress(from));
		message.setRecipient(Message.RecipientType.TO, new InternetAddress(props.getProperty("mail.smtp.user")));
		message.setSubject(subject, "UTF-8");
		message.setContent(multipart);

		Transport.send(message);
	}
}
