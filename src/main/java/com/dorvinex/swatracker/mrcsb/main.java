/*
 * Gives every screen one local SQLite database, a cursor and two user strings, and sets them up
 * once per process before any screen uses them. initializeProcessGlobals runs its own globals and
 * then those of the three edit screens. A second call does nothing.
 */
package com.dorvinex.swatracker.mrcsb;

/**
 * The process globals that every screen shares: the local database, its cursor and the signed-in
 * user. Login is not part of this code, so _identity_name and _ats stay empty.
 */
public class main {
    /**
     * The tests set this back to false so that each test gets a fresh database handle.
     */
    static boolean processGlobalsRun = false;
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
public static String _identity_name = "";
public static String _ats = "";
    /**
     * Called by each screen through reflection; the process globals run once per process.
     */
    public static void initializeProcessGlobals() {
        // The flag is set before the calls. So if one of them throws, later calls still skip the
        // setup and do not retry it.
        if (main.processGlobalsRun == false) {
            main.processGlobalsRun = true;
            try {
                main._process_globals();
                update_forms._process_globals();
                update_panel._process_globals();
                view_container._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
/**
 * Opens the local database in the app's files folder and creates the drum table if it is missing.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
// True lets SQL create the database file in internal storage when it does not exist yet.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"swatracker_mrcsb.db",anywheresoftware.b4a.keywords.Common.True);
// IF NOT EXISTS keeps the rows from earlier runs. Every column is TEXT except ID and UPDATED.
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS swatracker_mrcsb (ID INTEGER PRIMARY KEY, BARCODE TEXT, WASTE_CODE TEXT, WEIGHT TEXT, TAGCODE TEXT, CONTAINER_STORAGE TEXT, REMARKS TEXT, UNIT_NO TEXT, TYPE_CATALYST TEXT, SF TEXT, REACTOR TEXT, BED TEXT, BIN TEXT, DATE_ISSUE TEXT, UPDATED INTEGER, UPDATED_BY TEXT)");
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_identity_name = "";
_ats = "";
return "";
}
}
