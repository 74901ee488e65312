/*
 * Drives the real screen end to end: each test launches it through main, finds the visible frame,
 * clicks buttons and answers file choosers and message dialogs from the test thread, and checks
 * what a local SMTP server received. The helpers at the bottom share one pattern: a click that
 * opens a modal dialog is posted with invokeLater, so the test thread can keep polling with
 * esperar, while plain clicks use invokeAndWait. Panel index 0 is always the flyer panel and 1 the
 * card panel, following the on-screen component order.
 */
package tela;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.junit.jupiter.api.io.TempDir;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.ServerSetupTest;

import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

/**
 * Testa a tela como o usuário a usa: aberta por main, com os botões pressionados e os diálogos
 * respondidos pelo teste, contra um servidor SMTP GreenMail na porta de email.properties.
 */
public class EnvioEmailReworkTest {

	/**
	 * A static GreenMail SMTP server on the test SMTP port with one user account; the tests read
	 * its received messages to see what the screen sent.
	 */
	@RegisterExtension
	static GreenMailExtension greenMail = new GreenMailExtension(ServerSetupTest.SMTP)
			.withConfiguration(GreenMailConfiguration.aConfig().withUser("sender@mail.example", "<SMTP_PASSWORD>"));

	/**
	 * A fresh temporary folder per test, so files written by arquivo with the same name never
	 * carry over between tests.
	 */
	@TempDir
	Path pasta;

	private EnvioEmailRework janela;
	private JTextField campoEmail;

	@BeforeEach
	public void abrirJanela() throws Exception {
		EnvioEmailRework.main(new String[0]);
		// Waits until the events already queued on the event thread have run, so the launched
		// frame can be found below.
		SwingUtilities.invokeAndWait(() -> {});
		for (Frame frame : Frame.getFrames()) {
			// Only a visible frame is taken, so a frame disposed by an earlier test's fecharJanela
			// is skipped.
			if (frame instanceof EnvioEmailRework && frame.isVisible()) {
				janela = (EnvioEmailRework) frame;
			}
		}
		// The e-mail field is taken as the first text field in depth-first component order.
		campoEmail = componentes(janela, JTextField.class).get(0);
	}

	@AfterEach
	public void fecharJanela() throws Exception {
		// Disposing the frame makes it invisible, which keeps the next test's frame scan from
		// picking it up.
		SwingUtilities.invokeAndWait(janela::dispose);
	}

	@Test
	public void abreAJanelaComOsControlesEAImagem() {
		assertEquals("Verificação de Aquivo", janela.getTitle());
		assertEquals(650, janela.getWidth());
		assertEquals(675, janela.getHeight());
		assertFalse(janela.isResizable());
		// The two panels 368 pixels tall are the two product panels; both send buttons start
		// disabled until a material is picked.
		assertEquals(2, componentes(janela, JPanel.class).stream().filter(p -> p.getBounds().height == 368).count());
		assertTrue(componentes(janela, JLabel.class).stream()
				.anyMatch(l -> l.getIcon() != null && l.getIcon().getIconWidth() > 0));
		assertFalse(botao("Enviar", 0).isEnabled());
		assertFalse(botao("Enviar", 1).isEnabled());
	}

	@Test
	public void escolherMaterialHabilitaSoOPainelEscolhido() throws Exception {
		// Picking a material enables only that panel's controls and disables the other panel's,
		// which the second half checks in reverse.
		clicar(botao("Cartão", 0));
		assertTrue(botao("Enviar", 1).isEnabled());
		assertTrue(botao("Verniz", 0).isEnabled());
		assertFalse(botao("Enviar", 0).isEnabled());
		assertFalse(botao("15x21 cm", 0).isEnabled());

		clicar(botao("Panfletos", 0));
		assertTrue(botao("Enviar", 0).isEnabled());
		assertTrue(botao("15x21 cm", 0).isEnabled());
		assertFalse(botao("Enviar", 1).isEnabled());
		assertFalse(botao("Verniz", 0).isEnabled());
	}

	@Test
	public void cancelarOSeletorDeixaOCaminhoVazio() throws Exception {
		clicar(botao("Panfletos", 0));
		escolherArquivo(0, arquivo("panfleto.pdf", "PDF"));
		// The chooser is reopened after a file was already picked and then cancelled, so the test
		// checks what a cancel leaves behind.
		SwingUtilities.invokeLater(botao("Selecionar Arquivo", 0)::doClick);
		JFileChooser seletor = esperar(JFileChooser.class);
		SwingUtilities.invokeAndWait(seletor::cancelSelection);
		campoEmail.setText("cliente@exemplo.com");

		String mensagem = enviar(0);

		// A cancel must not count as no file, yet nothing may arrive at the server and the typed
		// address must stay.
		assertFalse(mensagem.equals("Selecione um arquivo"), mensagem);
		assertEquals(0, greenMail.getReceivedMessages().length);
		assertEquals("cliente@exemplo.com", campoEmail.getText());
	}

	@Test
	public void enviaCartaoComOArquivoAnexado() throws Exception {
		clicar(botao("Cartão", 0));
		clicar(botao("Verniz", 0));
		clicar(botao("4x1", 0));
		// The file name has a non-ASCII character so the attachment name must survive encoding;
		// size 9x5 is never clicked and comes from the default selection.
		escolherArquivo(1, arquivo("cartão.pdf", "conteúdo do cartão"));
		campoEmail.setText("cliente@exemplo.com");

		assertTrue(enviar(1).startsWith("Seu arquivo foi enviado com sucesso"));

		// A successful send clears the e-mail field, unlike every failure case below, which keeps
		// it.
		assertEquals("", campoEmail.getText());
		MimeMessage recebida = greenMail.getReceivedMessages()[0];
		assertEquals("Verificação de Arquivo", recebida.getSubject());
		assertEquals("cliente@exemplo.com", recebida.getFrom()[0].toString());
		MimeMultipart partes = (MimeMultipart) recebida.getContent();
		assertEquals("Cartão \nTamanho: 9x5\nAcabamento: Verniz\nCor: 4x1\n\nEmail do cliente: cliente@exemplo.com\n\nExemploGrafica",
				((String) partes.getBodyPart(0).getContent()).replace("\r\n", "\n"));
		assertEquals("cartão.pdf", partes.getBodyPart(1).getFileName());
		assertEquals("conteúdo do cartão",
				new String(partes.getBodyPart(1).getInputStream().readAllBytes(), StandardCharsets.UTF_8));
	}

	@Test
	public void enviaPanfletoComAsOpcoesDoPanfleto() throws Exception {
		clicar(botao("Panfletos", 0));
		clicar(botao("14x20 cm", 0));
		clicar(botao("4x4", 0));
		escolherArquivo(0, arquivo("panfleto.pdf", "PDF"));
		campoEmail.setText("cliente@exemplo.com");

		assertTrue(enviar(0).startsWith("Seu arquivo foi enviado com sucesso"));

		MimeMultipart partes = (MimeMultipart) greenMail.getReceivedMessages()[0].getContent();
		assertEquals("Panfleto \nTamanho: 14x20\nAcabamento: Corte\nCor: 4x4\n\nEmail do cliente: cliente@exemplo.com\n\nExemploGrafica",
				((String) partes.getBodyPart(0).getContent()).replace("\r\n", "\n"));
		assertEquals("panfleto.pdf", partes.getBodyPart(1).getFileName());
	}

	@Test
	public void emailVazioFicaVermelhoESemArquivoPedeArquivo() throws Exception {
		clicar(botao("Cartão", 0));

		// The empty-address check comes before the file check, so one dialog reports only the
		// first problem.
		assertEquals("Verifique se todos os campos estão preenchidos", enviar(1));
		assertEquals(Color.RED, ((LineBorder) campoEmail.getBorder()).getLineColor());

		campoEmail.setText("cliente@exemplo.com");
		assertEquals("Selecione um arquivo", enviar(1));
		// Once the address is filled the red border goes back to black even though sending still
		// fails for the missing file.
		assertEquals(Color.BLACK, ((LineBorder) campoEmail.getBorder()).getLineColor());
		assertEquals("cliente@exemplo.com", campoEmail.getText());
		assertEquals(0, greenMail.getReceivedMessages().length);
	}

	@Test
	public void campoEmailAceitaNoMaximo50Caracteres() throws Exception {
		campoEmail.setText("a".repeat(50));
		// Inserting one more character at offset 50 gives 50 + 1 > 50, so the whole insert is
		// refused.
		campoEmail.getDocument().insertString(50, "b", null);
		assertEquals("a".repeat(50), campoEmail.getText());

		campoEmail.setText("c".repeat(51));
		// setText first clears the field and then inserts; the 51-character insert is refused as a
		// whole, so the field ends empty rather than cut to 50.
		assertEquals("", campoEmail.getText());
	}

	@Test
	public void semServidorMostraOErroEMantemOEmail() throws Exception {
		// Stopping the server makes the send fail to connect, and the dialog shows the mail
		// library's connection error text.
		greenMail.stop();
		clicar(botao("Cartão", 0));
		escolherArquivo(1, arquivo("cartao.pdf", "PDF"));
		campoEmail.setText("cliente@exemplo.com");

		assertTrue(enviar(1).startsWith("Couldn't connect to host"));
		assertEquals("cliente@exemplo.com", campoEmail.getText());
	}

	private File arquivo(String nome, String conteudo) throws Exception {
		return Files.writeString(pasta.resolve(nome), conteudo).toFile();
	}

	/** Abre o seletor do painel (0 panfleto, 1 cartão) e escolhe o arquivo. */
	private void escolherArquivo(int painel, File arquivo) throws Exception {
		// invokeLater, because the chooser is modal and invokeAndWait would block until it closed,
		// leaving the test unable to answer it.
		SwingUtilities.invokeLater(botao("Selecionar Arquivo", painel)::doClick);
		JFileChooser seletor = esperar(JFileChooser.class);
		SwingUtilities.invokeAndWait(() -> {
			seletor.setSelectedFile(arquivo);
			seletor.approveSelection();
		});
	}

	/** Pressiona o Enviar do painel (0 panfleto, 1 cartão) e fecha o diálogo, devolvendo sua mensagem. */
	private String enviar(int painel) throws Exception {
		SwingUtilities.invokeLater(botao("Enviar", painel)::doClick);
		JOptionPane dialogo = esperar(JOptionPane.class);
		// Reading the message after dispose still works, since the option pane object keeps its
		// message.
		SwingUtilities.invokeAndWait(SwingUtilities.getWindowAncestor(dialogo)::dispose);
		return dialogo.getMessage().toString();
	}

	private void clicar(AbstractButton botao) throws Exception {
		SwingUtilities.invokeAndWait(botao::doClick);
	}

	/** Botões com o texto, na ordem da tela: o painel de panfletos vem antes do de cartão. */
	private AbstractButton botao(String texto, int ordem) {
		// A text appearing in both panels gets index 0 in the flyer panel and 1 in the card panel,
		// following depth-first component order.
		return componentes(janela, AbstractButton.class).stream()
				.filter(b -> texto.equals(b.getText())).toList().get(ordem);
	}

	private <T extends Component> T esperar(Class<T> tipo) throws Exception {
		// Polls every 100 ms for up to 300 tries, about 30 seconds, and returns the first matching
		// component in any showing dialog.
		for (int tentativa = 0; tentativa < 300; tentativa++) {
			for (Window janelaAberta : Window.getWindows()) {
				if (janelaAberta instanceof JDialog && janelaAberta.isShowing()) {
					List<T> achados = componentes(janelaAberta, tipo);
					if (!achados.isEmpty()) {
						return achados.get(0);
					}
				}
			}
			Thread.sleep(100);
		}
		// Reached only when no dialog with such a component showed in time, which fails the test
		// instead of hanging it.
		throw new AssertionError("nenhum diálogo com " + tipo.getSimpleName());
	}

	/**
	 * Walks the tree depth first, listing a match before the matches inside it, and searches
	 * inside a match too, since every component is also checked as a container.
	 */
	private static <T> List<T> componentes(Container raiz, Class<T> tipo) {
		List<T> achados = new ArrayList<>();
		for (Component filho : raiz.getComponents()) {
			if (tipo.isInstance(filho)) {
				achados.add(tipo.cast(filho));
			}
			if (filho instanceof Container) {
				achados.addAll(componentes((Container) filho, tipo));
			}
		}
		return achados;
	}
}
