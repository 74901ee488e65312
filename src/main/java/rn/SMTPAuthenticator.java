package rn;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

//creating SMTP authenticator class for authenticating
//mail login id and password 
class SMTPAuthenticator extends Authenticator {

	/**
	 * javax.mail calls this when the session needs a login; it returns the same fixed pair every
	 * time.
	 */
	public PasswordAuthentication getPasswordAuthentication() {
		
		return new PasswordAuthentication("sender@mail.example", "<SMTP_PASSWORD>");
	}
}
