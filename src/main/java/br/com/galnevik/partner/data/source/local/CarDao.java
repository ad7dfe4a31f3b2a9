/*
 * Room data-access interface for the CarModel table, looking cars up by the plate column
 * cld_cdplaca and the company column provider_id; CarLocalDataSource calls it from its disk
 * executor.
 */
package br.com.galnevik.partner.data.source.local;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.galnevik.partner.data.CarModel;

import java.util.List;

@Dao
public interface CarDao {


    /**
     * With IGNORE an existing row is kept on conflict; insertAll then reports -1 for each skipped
     * row, so its array has one entry per input car.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(@NonNull CarModel textViewModel);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long[] insertAll(List<CarModel> cars);

    @Query("SELECT * FROM CarModel  WHERE cld_cdplaca = :identify and provider_id = :companyId")
    CarModel getCarByBoard(String identify, int companyId);

    /**
     * Same lookup as getCarByBoard but fixed to rows whose provider_id is -1.
     */
    @Query("SELECT * FROM CarModel  WHERE cld_cdplaca = :identify and provider_id = -1")
    CarModel getCarByBoardExternal(String identify);

    /**
     * LIKE matches the term as given, so any % wildcards come from the caller; at most 10 rows are
     * returned.
     */
    @Query("SELECT * FROM CarModel WHERE cld_cdplaca LIKE :board  LIMIT 10")
    List<CarModel> searchBoards(String board);

    @Query("SELECT * FROM CarModel WHERE cld_cdplaca LIKE :board")
    List<CarModel> getCarByPlate(String board);

    @Query("SELECT * FROM CarModel WHERE cld_id = :id")
    LiveData<CarModel> getCarObj(int id);

    /**
     * Returns only the first row by cld_id, or null when the table is empty.
     */
    @Query("SELECT * FROM CarModel ORDER BY cld_id")
    CarModel getCarModel();

    @Query("SELECT * FROM CarModel ORDER BY cld_id")
    LiveData<List<CarModel>> getCarModelList();

    @Query("SELECT * FROM CarModel ORDER BY cld_id")
    List<CarModel> getCarsModelList();

    @Query("SELECT count(cld_id) FROM CarModel")
    int getNumCars();

    @Query("SELECT count(cld_id) FROM CarModel where provider_id = :companyId")
    int getNumCarsByCompany(int companyId);

    @Query("SELECT * FROM CarModel  WHERE cld_cdplaca = :identify and provider_id = :companyId")
    CarModel getCarByBarCode(String identify,int companyId);

    @Query("DELETE FROM CarModel")
    int deleteCars();

    @Nullable
    @Update
    void update(CarModel carModel);

}
