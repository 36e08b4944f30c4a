# As root: builds the stand-ins.
set -e
cd "$(dirname "$0")"
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p /usr/lib64/jimant/jni
gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -o /usr/lib64/jimant/jni/jimant_jni_cryption.so jimant_jni_cryption.c
# Stands in for Oracle's SYS_CONTEXT('USERENV', ...), answering from the live MariaDB session.
mariadb -h127.0.0.1 -uroot test <<'SQL'
CREATE OR REPLACE FUNCTION SYS_CONTEXT(ns TEXT, param TEXT) RETURNS TEXT
RETURN CASE param WHEN 'IP_ADDRESS' THEN SUBSTRING_INDEX(USER(), '@', -1)
WHEN 'SESSION_USER' THEN SUBSTRING_INDEX(USER(), '@', 1) WHEN 'SID' THEN CONNECTION_ID() END
SQL
