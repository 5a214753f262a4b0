package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface BookmarkDao {
    /** Newest first; saving a post again replaces its row and makes it the newest. */
    @Query("SELECT * FROM bookmark_tbl ORDER BY auto_id DESC")
    List<Bookmark> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Bookmark bookmark);

    @Query("DELETE FROM bookmark_tbl WHERE post_id = :postId")
    void deleteByPostId(int postId);
}
