package rn;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

//creating SMTP authenticator class for authenticating
//mail login id and password 
class SMTPAuthenticator extends Authenticator {

	private final Properties props;

	/**
	 * @param props Configurações de email.properties, com mail.smtp.user e mail.smtp.password.
	 */
	SMTPAuthenticator(Properties props) {
		this.props = props;
	}

	/**
	 * javax.mail calls this when the session needs a login; it returns the pair set in
	 * email.properties.
	 */
	public PasswordAuthentication getPasswordAuthentication() {
		
		return new PasswordAuthentication(props.getProperty("mail.smtp.user"), props.getProperty("mail.smtp.password"));
	}
}
