/*
 * Reads Oracle session details through the shared single-row query helper.
 */
package fo4s;

import java.sql.Connection;

public class OracleDAO
{
	public String[] selectUser(Connection conn)
	{
		// Returns two values: the client IP address first, then the session user.
		return MysqlDAO.select(conn, "SELECT SYS_CONTEXT('USERENV', 'IP_ADDRESS'), SYS_CONTEXT('USERENV', 'SESSION_USER') FROM DUAL");
	}

	public String selectThreadID(Connection conn)
	{
		return MysqlDAO.select(conn, "SELECT SYS_CONTEXT('USERENV', 'SID') FROM DUAL")[0];
	}
}
