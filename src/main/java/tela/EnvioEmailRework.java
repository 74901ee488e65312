/*
 * Builds and runs a fixed-size Swing window in which a customer types an e-mail address, picks one
 * of two print materials (Cartão or Panfletos), marks that material's options, selects a file and
 * sends it all by e-mail. Choosing a material radio enables every component in that material's
 * panel, disables every component in the other panel, and enables the chosen panel's Enviar
 * button. On send, validarCampos checks the e-mail field, FormatBody turns the three selected
 * action commands into the message body, and Email.sendAttachEmail sends it with the file whose
 * path is held in absolutPathArquivo. That path field is shared by both panels: either Selecionar
 * Arquivo button overwrites it and either Enviar button reads it.
 */
package tela;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.mail.MessagingException;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

import rn.Email;
import rn.FormatBody;
import rn.JTextFieldLimit;

public class EnvioEmailRework extends JFrame {

	private JPanel contentPane;
	private JTextField textFieldEmail;
	/**
	 * Stateless helper; one instance serves both Enviar handlers.
	 */
	private FormatBody formatBody = new FormatBody();
	/**
	 * Stays null until a file chooser is used, then holds the chosen file's absolute path, or ""
	 * after a cancelled dialog; a successful send does not reset it.
	 */
	private String absolutPathArquivo;
	
	/**
	 * Holds the two material radios so that choosing one deselects the other.
	 */
	private final ButtonGroup groupTipo = new ButtonGroup();
	/**
	 * Each of the six option groups gets one preselected box further down, so getSelection() in
	 * the send handlers returns a model rather than null. From then on the ButtonGroup keeps
	 * exactly one box selected, which makes these check boxes behave like radio buttons.
	 */
	private final ButtonGroup groupAcabamentoCartao = new ButtonGroup();
	private final ButtonGroup groupTamanhoPanfleto = new ButtonGroup();
	private final ButtonGroup groupCorPanfleto = new ButtonGroup();
	private final ButtonGroup groupCorCartao = new ButtonGroup();
	private final ButtonGroup groupTamanhoCartao = new ButtonGroup();
	private final ButtonGroup groupAcabamentoPanfleto = new ButtonGroup();
	
	/**
	 * Components are placed by absolute bounds. Listeners capture local variables, so each
	 * listener is registered only after every variable it reads has been declared.
	 */
	public EnvioEmailRework() {
		
		// The icon is read from a file path, while the picture below is read from the classpath.
		setIconImage(Toolkit.getDefaultToolkit().getImage("/imagem/imagens/icone.jpg"));
		
		setTitle("Verificação de Aquivo");
		setResizable(false);
		// Closing the window ends the whole JVM, not just this frame.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 650, 675);
		
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With a null layout the setBounds calls below decide every position; a layout manager
		// would override them.
		contentPane.setLayout(null);
		
		JLabel lbCabecalho = new JLabel("Verificação de aquivo");
		lbCabecalho.setFont(new Font("Tahoma", Font.PLAIN, 18));
		lbCabecalho.setBounds(241, 11, 182, 29);
		contentPane.add(lbCabecalho);
		
		textFieldEmail = new JTextField();
		textFieldEmail.setDocument(new JTextFieldLimit(50));
		textFieldEmail.setBounds(67, 85, 356, 20);
		contentPane.add(textFieldEmail);
		textFieldEmail.setColumns(10);
		
		JLabel lbEmail = new JLabel("E-mail:");
		lbEmail.setLabelFor(textFieldEmail);
		lbEmail.setBounds(25, 88, 40, 14);
		contentPane.add(lbEmail);
		
		JLabel lblDicaEmail = new JLabel("Digite aqui seu e-mail. Nele você receberá o resultado da verificação.");
		lblDicaEmail.setFont(new Font("Tahoma", Font.PLAIN, 11));
		lblDicaEmail.setBounds(67, 61, 393, 20);
		contentPane.add(lblDicaEmail);
		
		// Swing renders this as HTML, so only <br> breaks the line. The &nbsp entities indent the
		// second line.
		JLabel lblInstrucao = new JLabel("<html>Escolha apenas um tipo de material por vez e marque\r\n<br>&nbsp&nbsp as opções abaixo da sua escolha para verificação.</html>");
		lblInstrucao.setFont(new Font("Tahoma", Font.PLAIN, 13));
		lblInstrucao.setBounds(93, 122, 330, 32);
		contentPane.add(lblInstrucao);
		
		JPanel panelPanfletos = new JPanel();
		panelPanfletos.setBorder(new LineBorder(Color.LIGHT_GRAY));
		panelPanfletos.setBounds(342, 221, 278, 368);
		contentPane.add(panelPanfletos);
		panelPanfletos.setLayout(null);
		
		JButton btnAnexoPanfleto = new JButton("Selecionar Arquivo");
		btnAnexoPanfleto.setFont(new Font("Tahoma", Font.PLAIN, 10));
		btnAnexoPanfleto.setBounds(27, 311, 121, 23);
		panelPanfletos.add(btnAnexoPanfleto);
		
		JButton btnEnviarPanfleto = new JButton("Enviar");
		// Starts disabled and is enabled only when the Panfletos radio is chosen.
		btnEnviarPanfleto.setEnabled(false);
		btnEnviarPanfleto.setFont(new Font("Tahoma", Font.PLAIN, 10));
		btnEnviarPanfleto.setBounds(188, 311, 63, 23);
		panelPanfletos.add(btnEnviarPanfleto);
		// Same flow as the Cartão handler, but it reads the three Panfletos groups and builds the
		// body with formatarCorpoEmailPanfleto.
		btnEnviarPanfleto.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				// Only the e-mail field is validated; the option groups always have a selection
				// and the file path is not checked here.
				if (validarCampos()) {
					String body = formatBody.formatarCorpoEmailPanfleto(textFieldEmail.getText(), 
							groupTamanhoPanfleto.getSelection().getActionCommand(), 
							groupAcabamentoPanfleto.getSelection().getActionCommand(), 
							groupCorPanfleto.getSelection().getActionCommand());
					
					String subject = "Verificação de Arquivo";
					// The customer's typed address is what goes in as the first argument of
					// sendAttachEmail.
					String from = textFieldEmail.getText();

					try {
						// absolutPathArquivo may still be null if no file was ever chosen, or ""
						// if the last dialog was cancelled.
						Email.sendAttachEmail(from, subject, body, absolutPathArquivo);
					} catch (MessagingException e1) {
						JOptionPane.showMessageDialog(null, e1.getMessage());
						e1.printStackTrace();
						return;
					} catch (NullPointerException e2) {
						JOptionPane.showMessageDialog(null, "Selecione um arquivo");
						e2.printStackTrace();
						return;
					} catch (Exception e3){
						JOptionPane.showMessageDialog(null, e3.getMessage());
						e3.printStackTrace();
						return;
					}

					// Reached only when no exception was caught; each catch returns before this
					// point.
					limparCampos();

					JOptionPane.showMessageDialog(null, "Seu arquivo foi enviado com sucesso, o resultado da\nverificação será enviado para seu e-mail em breve.");
				} else {
					JOptionPane.showMessageDialog(null, "Verifique se todos os campos estão preenchidos");
				}
				
			}
		});
		
		JLabel lbTamanhoPanfleto = new JLabel("Tamanho:");
		lbTamanhoPanfleto.setOpaque(true);
		lbTamanhoPanfleto.setHorizontalAlignment(SwingConstants.CENTER);
		lbTamanhoPanfleto.setFont(new Font("Tahoma", Font.PLAIN, 13));
		lbTamanhoPanfleto.setBackground(Color.LIGHT_GRAY);
		lbTamanhoPanfleto.setForeground(Color.BLACK);
		lbTamanhoPanfleto.setBounds(27, 11, 224, 23);
		panelPanfletos.add(lbTamanhoPanfleto);
		
		JLabel lbCorPanfleto = new JLabel("Cor:");
		lbCorPanfleto.setOpaque(true);
		lbCorPanfleto.setHorizontalAlignment(SwingConstants.CENTER);
		lbCorPanfleto.setBackground(Color.LIGHT_GRAY);
		lbCorPanfleto.setFont(new Font("Tahoma", Font.PLAIN, 13));
		lbCorPanfleto.setBounds(27, 203, 224, 23);
		panelPanfletos.add(lbCorPanfleto);
		
		// The action command, not the label text, is what reaches the e-mail body: "10x15" rather
		// than "10x15 cm".
		JCheckBox chkPanfleto10x15 = new JCheckBox("10x15 cm");
		chkPanfleto10x15.setActionCommand("10x15");
		chkPanfleto10x15.setSelected(true);
		groupTamanhoPanfleto.add(chkPanfleto10x15);
		chkPanfleto10x15.setBounds(59, 39, 97, 23);
		panelPanfletos.add(chkPanfleto10x15);
		
		JCheckBox chkPanfleto15x21 = new JCheckBox("15x21 cm");
		chkPanfleto15x21.setActionCommand("15x21");
		groupTamanhoPanfleto.add(chkPanfleto15x21);
		chkPanfleto15x21.setBounds(59, 65, 97, 23);
		panelPanfletos.add(chkPanfleto15x21);
		
		JCheckBox chkPanfleto10x14 = new JCheckBox("10x14 cm");
		chkPanfleto10x14.setActionCommand("10x14");
		groupTamanhoPanfleto.add(chkPanfleto10x14);
		chkPanfleto10x14.setBounds(59, 92, 97, 23);
		panelPanfletos.add(chkPanfleto10x14);
		
		JCheckBox chkPanfleto14x20 = new JCheckBox("14x20 cm");
		chkPanfleto14x20.setActionCommand("14x20");
		groupTamanhoPanfleto.add(chkPanfleto14x20);
		chkPanfleto14x20.setBounds(59, 118, 97, 23);
		panelPanfletos.add(chkPanfleto14x20);
		
		JCheckBox chkPanfleto4x0 = new JCheckBox("4x0");
		chkPanfleto4x0.setActionCommand("4x0");
		chkPanfleto4x0.setSelected(true);
		groupCorPanfleto.add(chkPanfleto4x0);
		chkPanfleto4x0.setBounds(59, 233, 97, 23);
		panelPanfletos.add(chkPanfleto4x0);
		
		JCheckBox chkPanfleto4x4 = new JCheckBox("4x4");
		chkPanfleto4x4.setActionCommand("4x4");
		groupCorPanfleto.add(chkPanfleto4x4);
		chkPanfleto4x4.setBounds(59, 258, 97, 23);
		panelPanfletos.add(chkPanfleto4x4);
		
		JLabel lbAcabamentoPanfleto = new JLabel("Acabamento:");
		lbAcabamentoPanfleto.setBackground(Color.LIGHT_GRAY);
		lbAcabamentoPanfleto.setOpaque(true);
		lbAcabamentoPanfleto.setHorizontalAlignment(SwingConstants.CENTER);
		lbAcabamentoPanfleto.setFont(new Font("Tahoma", Font.PLAIN, 13));
		lbAcabamentoPanfleto.setBounds(27, 148, 224, 23);
		panelPanfletos.add(lbAcabamentoPanfleto);
		
		JCheckBox chkPanfletoCorte = new JCheckBox("Corte");
		chkPanfletoCorte.setActionCommand("Corte");
		groupAcabamentoPanfleto.add(chkPanfletoCorte);
		chkPanfletoCorte.setSelected(true);
		chkPanfletoCorte.setBounds(59, 178, 97, 23);
		panelPanfletos.add(chkPanfletoCorte);
		
		JLabel labelNomeArquivoPanfleto = new JLabel("");
		labelNomeArquivoPanfleto.setBounds(237, 336, -208, -24);
		panelPanfletos.add(labelNomeArquivoPanfleto);
		
		JLabel lblTiposPanfleto = new JLabel("Tipos de arquivo: *.pdf, *.cdr, *.ai");
		lblTiposPanfleto.setForeground(Color.RED);
		lblTiposPanfleto.setFont(new Font("Tahoma", Font.PLAIN, 10));
		lblTiposPanfleto.setBounds(27, 343, 165, 14);
		panelPanfletos.add(lblTiposPanfleto);
		
		JPanel panelCartao = new JPanel();
		panelCartao.setBorder(new LineBorder(Color.LIGHT_GRAY));
		panelCartao.setLayout(null);
		panelCartao.setBounds(25, 221, 278, 368);
		contentPane.add(panelCartao);
		
		JButton btnAnexoCartao = new JButton("Selecionar Arquivo");
		btnAnexoCartao.setFont(new Font("Tahoma", Font.PLAIN, 10));
		// Any file chosen here replaces the path previously chosen from the Panfletos panel,
		// because both choosers write the same field.
		btnAnexoCartao.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent arg0) {
				JFileChooser fileChooser = new JFileChooser();
				int returnValue = fileChooser.showOpenDialog(null);
				
				// Any other result, such as a cancel, clears the stored path to "" and blanks the
				// label.
				if (returnValue == JFileChooser.APPROVE_OPTION) {
					File selectedFile = fileChooser.getSelectedFile();
					
					labelNomeArquivoPanfleto.setText(selectedFile.getName());
					absolutPathArquivo = selectedFile.getAbsolutePath();
				}
				else {
					labelNomeArquivoPanfleto.setText("");
					absolutPathArquivo = "";
				}
			}
		});
		btnAnexoCartao.setBounds(27, 310, 121, 23);
		panelCartao.add(btnAnexoCartao);
		
		JButton btnEnviarCartao = new JButton("Enviar");
		// Starts disabled and is enabled only when the Cartão radio is chosen.
		btnEnviarCartao.setEnabled(false);
		// Uses the three Cartão groups, whose defaults are 9x5, Plastificado and 4x0, to build the
		// body with formatarCorpoEmailCartao.
		btnEnviarCartao.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				if (validarCampos()) {
					String body = formatBody.formatarCorpoEmailCartao(textFieldEmail.getText(), 
							groupTamanhoCartao.getSelection().getActionCommand(), 
							groupAcabamentoCartao.getSelection().getActionCommand(), 
							groupCorCartao.getSelection().getActionCommand());
					
					String subject = "Verificação de Arquivo";
					String from = textFieldEmail.getText();

					try {
						Email.sendAttachEmail(from, subject, body, absolutPathArquivo);
					} catch (MessagingException e1) {
						JOptionPane.showMessageDialog(null, e1.getMessage());
						e1.printStackTrace();
						return;
					} catch (NullPointerException e2) {
						JOptionPane.showMessageDialog(null, "Selecione um arquivo");
						e2.printStackTrace();
						return;
					} catch (Exception e3){
						JOptionPane.showMessageDialog(null, e3.getMessage());
						e3.printStackTrace();
						return;
					}

					limparCampos();

					JOptionPane.showMessageDialog(null, "Seu arquivo foi enviado com sucesso, o resultado da\nverificação será enviado para seu e-mail em breve.");
				} else {
					JOptionPane.showMessageDialog(null, "Verifique se todos os campos estão preenchidos");
				}
				
			}
		});
		btnEnviarCartao.setFont(new Font("Tahoma", Font.PLAIN, 10));
		btnEnviarCartao.setBounds(180, 310, 63, 23);
		panelCartao.add(btnEnviarCartao);
		
		JLabel lbTamanhoCartao = new JLabel("Tamanho:");
		lbTamanhoCartao.setOpaque(true);
		lbTamanhoCartao.setHorizontalAlignment(SwingConstants.CENTER);
		lbTamanhoCartao.setForeground(Color.BLACK);
		lbTamanhoCartao.setFont(new Font("Tahoma", Font.PLAIN, 13));
		lbTamanhoCartao.setBackground(Color.LIGHT_GRAY);
		lbTamanhoCartao.setBounds(27, 11, 216, 23);
		panelCartao.add(lbTamanhoCartao);
		
		JLabel lbCorCartao = new JLabel("Cor:");
		lbCorCartao.setOpaque(true);
		lbCorCartao.setHorizontalAlignment(SwingConstants.CENTER);
		lbCorCartao.setFont(new Font("Tahoma", Font.PLAIN, 13));
		lbCorCartao.setBackground(Color.LIGHT_GRAY);
		lbCorCartao.setBounds(27, 175, 216, 23);
		panelCartao.add(lbCorCartao);
		
		JLabel lbAcabamentoCartao = new JLabel("Acabamento:");
		lbAcabamentoCartao.setBackground(Color.LIGHT_GRAY);
		lbAcabamentoCartao.setOpaque(true);
		lbAcabamentoCartao.setHorizontalAlignment(SwingConstants.CENTER);
		lbAcabamentoCartao.setFont(new Font("Tahoma", Font.PLAIN, 13));
		lbAcabamentoCartao.setBounds(27, 69, 216, 19);
		panelCartao.add(lbAcabamentoCartao);
		
		JCheckBox chkCartao9x5 = new JCheckBox("9x5 cm");
		chkCartao9x5.setActionCommand("9x5");
		groupTamanhoCartao.add(chkCartao9x5);
		chkCartao9x5.setSelected(true);
		chkCartao9x5.setBounds(55, 39, 97, 23);
		panelCartao.add(chkCartao9x5);
		
		JCheckBox chkCartaoPlastificado = new JCheckBox("Plastificado");
		chkCartaoPlastificado.setActionCommand("Plastificado");
		chkCartaoPlastificado.setSelected(true);
		groupAcabamentoCartao.add(chkCartaoPlastificado);
		chkCartaoPlastificado.setBounds(55, 95, 97, 23);
		panelCartao.add(chkCartaoPlastificado);
		
		JCheckBox chkCartaoVerniz = new JCheckBox("Verniz");
		chkCartaoVerniz.setActionCommand("Verniz");
		groupAcabamentoCartao.add(chkCartaoVerniz);
		chkCartaoVerniz.setBounds(55, 121, 97, 23);
		panelCartao.add(chkCartaoVerniz);
		
		// The command "Laminado" drops the "(Fosco)" part of the visible label.
		JCheckBox chkCartaoLaminado = new JCheckBox("Laminado(Fosco)");
		chkCartaoLaminado.setActionCommand("Laminado");
		groupAcabamentoCartao.add(chkCartaoLaminado);
		chkCartaoLaminado.setBounds(55, 145, 137, 23);
		panelCartao.add(chkCartaoLaminado);
		
		JCheckBox chkCartao4x0 = new JCheckBox("4x0");
		chkCartao4x0.setActionCommand("4x0");
		chkCartao4x0.setSelected(true);
		groupCorCartao.add(chkCartao4x0);
		chkCartao4x0.setBounds(55, 205, 97, 23);
		panelCartao.add(chkCartao4x0);
		
		JCheckBox chkCartao4x1 = new JCheckBox("4x1");
		chkCartao4x1.setActionCommand("4x1");
		groupCorCartao.add(chkCartao4x1);
		chkCartao4x1.setBounds(55, 231, 97, 23);
		panelCartao.add(chkCartao4x1);
		
		JCheckBox chkCartao4x4 = new JCheckBox("4x4");
		chkCartao4x4.setActionCommand("4x4");
		groupCorCartao.add(chkCartao4x4);
		chkCartao4x4.setBounds(55, 259, 97, 23);
		panelCartao.add(chkCartao4x4);
		
		JLabel labelNomeArquivoCartao = new JLabel("");
		labelNomeArquivoCartao.setBounds(232, 328, -176, -16);
		panelCartao.add(labelNomeArquivoCartao);
		
		JLabel lblTiposCartao = new JLabel("Tipos de arquivo: *.pdf, *.cdr, *.ai");
		lblTiposCartao.setFont(new Font("Tahoma", Font.PLAIN, 10));
		lblTiposCartao.setForeground(Color.RED);
		lblTiposCartao.setBounds(27, 343, 165, 14);
		panelCartao.add(lblTiposCartao);
		
		JRadioButton rdbtnCartao = new JRadioButton("Cartão");
		rdbtnCartao.setHorizontalAlignment(SwingConstants.CENTER);
		// Before either radio is chosen, both panels' options are enabled and only their Enviar
		// buttons are disabled.
		rdbtnCartao.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Clicking an already selected radio fires the event again; it simply reapplies
				// the same enabled states.
				if (rdbtnCartao.isSelected()) {
					// The recursive walk includes btnEnviarPanfleto, so switching to Cartão also
					// disables the other panel's send button.
					for (Component comp: getComponents(panelPanfletos))
					    comp.setEnabled(false);
					
					for (Component comp: getComponents(panelCartao))
					    comp.setEnabled(true);
					
					btnEnviarCartao.setEnabled(true); // -> Para Enviar
					return;
				}
			}
		});
		groupTipo.add(rdbtnCartao);
		rdbtnCartao.setFont(new Font("Tahoma", Font.PLAIN, 15));
		rdbtnCartao.setBounds(55, 191, 211, 23);
		contentPane.add(rdbtnCartao);
		
		JRadioButton rdbtnPanfletos = new JRadioButton("Panfletos");
		rdbtnPanfletos.setHorizontalAlignment(SwingConstants.CENTER);
		// Mirror of the Cartão listener: the loop over panelCartao disables btnEnviarCartao, and
		// the loop over panelPanfletos enables btnEnviarPanfleto.
		rdbtnPanfletos.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (rdbtnPanfletos.isSelected()) {
					for (Component comp: getComponents(panelPanfletos))
						comp.setEnabled(true);
				
					for (Component comp: getComponents(panelCartao))
						comp.setEnabled(false);
					
					btnEnviarPanfleto.setEnabled(true); // -> Para Enviar
					return;
				}
			}
		}); 
		groupTipo.add(rdbtnPanfletos);
		rdbtnPanfletos.setFont(new Font("Tahoma", Font.PLAIN, 15));
		rdbtnPanfletos.setBounds(370, 191, 218, 23);
		contentPane.add(rdbtnPanfletos);
		
		JLabel lblAviso = new JLabel("O nosso e-mail de verificação é automático, por favor não responda as mensagens.");
		lblAviso.setHorizontalAlignment(SwingConstants.CENTER);
		lblAviso.setBounds(25, 610, 572, 14);
		contentPane.add(lblAviso);
		
		JPanel panelImagem = new JPanel();
		panelImagem.setBounds(447, 73, 158, 138);
		contentPane.add(panelImagem);
		
		// getResource looks the image up on the classpath, so the file must be packaged under
		// /imagem/imagens.
		ImageIcon imagem = new ImageIcon(getClass().getResource("/imagem/imagens/imagem.jpg")); 
		JLabel labelImagem = new JLabel(imagem);
		panelImagem.add(labelImagem, BorderLayout.CENTER);
		
		// Registered here, not beside its button, because the listener reads
		// labelNomeArquivoCartao, which is declared only further up at 453.
		btnAnexoPanfleto.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				JFileChooser fileChooser = new JFileChooser();
				int returnValue = fileChooser.showOpenDialog(null);
				
				if (returnValue == JFileChooser.APPROVE_OPTION) {
					File selectedFile = fileChooser.getSelectedFile();
					
					labelNomeArquivoCartao.setText(selectedFile.getName());
					absolutPathArquivo = selectedFile.getAbsolutePath();
				}
				else {
					labelNomeArquivoCartao.setText("");
					absolutPathArquivo = "";
				}
			}
		});
	}

	public static void main(String[] args) {
		// Builds and shows the frame on the Swing event dispatch thread, as Swing requires.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					EnvioEmailRework frame = new EnvioEmailRework();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Verifica se o campo EMail está preenchido e altera sua
	 * borda para RED caso não.
	 * 
	 * @return false caso o campo esteja vazio.
	 */
	public boolean validarCampos() {
		
		// Validação do EMail
		if (textFieldEmail.getText().isEmpty()) {
			// The border is repainted on every call, so a field that was flagged red turns black
			// once it is filled.
			textFieldEmail.setBorder(new LineBorder(Color.RED));
		} else {
			textFieldEmail.setBorder(new LineBorder(Color.BLACK));
		}
		
		// Only an empty string fails; a field holding just spaces passes.
		if (textFieldEmail.getText().isEmpty()) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Limpa o campo EMail.
	 */
	public void limparCampos() {
		// Only the e-mail text is reset; option selections, the chosen file path and the enabled
		// panel stay as they are.
		textFieldEmail.setText("");
	}
	
	
	/**
	 * Método recursivo para obter todos os componentes
	 * de um determinado frame.
	 * 
	 * @param container
	 * @return
	 */
	private Component[] getComponents (Component container) {
	    // Private overload that takes an argument; it is distinct from the inherited no-argument
	    // Container.getComponents().
	    ArrayList <Component> list = null;
	    try {
	        list = new ArrayList <Component> (
	            Arrays.asList (((Container) container).getComponents ())
	        );
	        // The bound list.size() is read on every pass, so components appended during the loop
	        // are visited too, which carries the walk down to every nesting level.
	        for (int index = 0; index < list.size (); ++ index)
	            for (Component currentComponent: getComponents (list.get (index)))
	                list.add (currentComponent);          
	    } catch (ClassCastException exception) {
	        // A component that is not a Container yields an empty result. Swing components with no
	        // children return an empty array instead, so the loop body never runs and the
	        // recursion stops.
	        list = new ArrayList <Component> ();
	    }
	    // Returns the children and all of their descendants in one flat array for the enable or
	    // disable loops.
	    return list.toArray (new Component[list.size ()]);       
	}
}
