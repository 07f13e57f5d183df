package zallanor.connect.dots.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * One process-wide ORMLite helper for connect_dots.db, built lazily from the application context.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

	// name of the database file
	private static final String DATABASE_NAME = "connect_dots.db";
	// any time you make changes to your database objects, you may have to increase the database version
	private static final int DATABASE_VERSION = 1;
	// the DAO object we use to access the LevelData table
	private Dao<LevelData, Long> LevelDao;
	private static DatabaseHelper databaseHelper;

	private DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Get the helper, constructing it on first use.
	 */
	public static synchronized DatabaseHelper getHelperInstance() {
		if (databaseHelper == null) {
			databaseHelper = new DatabaseHelper(ApplicationInstance.getInstance().getApplicationContext());
		}
		return databaseHelper;
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {

			TableUtils.createTable(connectionSource, LevelData.class);

		} catch (SQLException e) {
			// Rethrown unchecked because this override cannot throw SQLException.
			throw new RuntimeException(e);
		}

	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		try {
			// Any version bump drops and recreates the level table, so stored level data is lost.
			TableUtils.dropTable(connectionSource, LevelData.class, true);
			onCreate(database, connectionSource);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	public Dao<LevelData, Long> getGameLevelDao() throws SQLException {
		// The DAO is cached after the first lookup. close clears it, so a later lookup fetches it
		// again.
		if (LevelDao == null) {
			LevelDao = getDao(LevelData.class);
		}
		return LevelDao;
	}

	@Override
	public void close() {

		LevelDao = null;

		super.close();
	}

}
