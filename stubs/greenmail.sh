#!/usr/bin/env bash
# Stand-in for the print shop's SMTP server, which can't be had here: GreenMail standalone
# (com.icegreen:greenmail-standalone from Maven Central), on this machine only. SMTP on
# 127.0.0.1:3025 takes only the login of rn.SMTPAuthenticator; IMAP on 127.0.0.1:3143 reads
# what arrived. Stop it with Ctrl+C.
set -euo pipefail
versao=2.1.8
mvn -q -B dependency:get -Dartifact=com.icegreen:greenmail-standalone:$versao
exec java -Dgreenmail.setup.test.smtp -Dgreenmail.setup.test.imap \
	'-Dgreenmail.users=sender:<SMTP_PASSWORD>@mail.example' -Dgreenmail.users.login=email \
	-jar "$HOME/.m2/repository/com/icegreen/greenmail-standalone/$versao/greenmail-standalone-$versao.jar"
