/*
 * Stores bus lines in a one-table SQLite database that is created on first open. Each suspend call
 * switches to the IO dispatcher. Rows come back as ThirdBusLineBean with the row id set on the
 * bean, and delete matches on that id. So a bean must come from insert or a query before it can be
 * deleted.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.cssq.base.util.Utils
import com.tellenix.mobiletravel.db.table.ThirdBusLineBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 本地保存的公交线路（SQLite） */
object ThirdBusLineDao {
    private const val TABLE = "third_bus_line"

    private class Helper(val app: Context) : SQLiteOpenHelper(app, "bus_line.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) = db.execSQL(
            "CREATE TABLE $TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, bus_linestrid TEXT, bus_linenum TEXT, " +
                    "bus_staname TEXT, bus_stastan TEXT, bus_endstan TEXT)"
        )

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    /** The helper of the running application (a new one when the application changes, as between tests). */
    private var helper: Helper? = null
    /**
     * Each access checks that the cached helper belongs to the current application and builds a
     * new one otherwise. writableDatabase opens the file, or creates it on first use.
     */
    private val db
        get() = Utils.getApp().let { app -> helper?.takeIf { it.app === app } ?: Helper(app).also { helper = it } }.writableDatabase

    private fun Cursor.toList() = use {
        val list = mutableListOf<ThirdBusLineBean>()
        // Column positions follow the CREATE TABLE order: 0 is id and 1 to 5 are the five text
        // fields. Reordering the schema would break this mapping.
        while (it.moveToNext()) list += ThirdBusLineBean(it.getString(1), it.getString(2), it.getString(3),
            it.getString(4), it.getString(5)).apply { id = it.getLong(0) }
        list
    }

    suspend fun insert(bean: ThirdBusLineBean) = withContext(Dispatchers.IO) {
        // insert returns the new row id, or -1 when the insert fails, and that value is stored on
        // the bean.
        bean.id = db.insert(TABLE, null, ContentValues().apply {
            put("bus_linestrid", bean.busLinestrid)
            put("bus_linenum", bean.busLinenum)
            put("bus_staname", bean.busStaname)
            put("bus_stastan", bean.busStastan)
            put("bus_endstan", bean.busEndstan)
        })
    }

    suspend fun findByStaname(name: String): MutableList<ThirdBusLineBean> = withContext(Dispatchers.IO) {
        db.rawQuery("SELECT * FROM $TABLE WHERE bus_staname = ?", arrayOf(name)).toList()
    }

    /** page 从 0 开始，新保存的在前 */
    suspend fun queryByBusLine(page: Int, pageSize: Int): MutableList<ThirdBusLineBean> = withContext(Dispatchers.IO) {
        // For example, page 2 with pageSize 10 skips 20 rows and returns the next 10, highest id
        // first.
        db.rawQuery("SELECT * FROM $TABLE ORDER BY id DESC LIMIT ? OFFSET ?",
            arrayOf(pageSize.toString(), (page * pageSize).toString())).toList()
    }

    suspend fun delete(bean: ThirdBusLineBean) = withContext(Dispatchers.IO) {
        // Deletes by row id alone; the other fields on the bean are not compared.
        db.delete(TABLE, "id = ?", arrayOf(bean.id.toString()))
    }
}
