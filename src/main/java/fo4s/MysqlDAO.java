/*
 * Runs a query over JDBC and returns the first row's columns as strings; this helper serves both
 * the MySQL and the Oracle session lookups.
 */
package fo4s;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class MysqlDAO
{
	static String[] select(Connection conn, String sql)
	{
		try (Statement stmt = conn.createStatement(); ResultSet rs = stmt.executeQuery(sql))
		{
			// Moves to the first row only, so any later rows are ignored.
			rs.next();
			String[] row = new String[rs.getMetaData().getColumnCount()];
			for (int i = 0; i < row.length; i++)
			{
				row[i] = rs.getString(i + 1);
			}
			return row;
		}
		catch (SQLException e)
		{
			throw new RuntimeException(e);
		}
	}

	public String selectUser(Connection conn)
	{
		return select(conn, "SELECT USER()")[0];
	}

	public String selectThreadID(Connection conn)
	{
		return select(conn, "SELECT CONNECTION_ID()")[0];
	}
}
