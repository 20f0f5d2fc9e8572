/*
 * Writes LocateStoreTable entities into ObjectBox through its native collect calls. put reads each
 * field, turns store and the four list fields into Strings with converter objects, and passes
 * every value next to its property id from LocateStoreTable_. A null field is sent with id 0, so
 * its slot is left unused. Instances come from the nested Factory, which LocateStoreTable_ hands
 * out. The id returned by the final call is written back onto the entity.
 */
package com.fenverex.hippo.database.table;

import com.fenverex.hippo.http.response.StoreResponse;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor that writes {@link LocateStoreTable} entities to the database.
 */
public final class LocateStoreTableCursor extends Cursor<LocateStoreTable> {
  /**
   * The getter is the same instance LocateStoreTable_ exposes, so both classes read the id from
   * dbId.
   */
  private static final LocateStoreTable_.LocateStoreTableIdGetter ID_GETTER = LocateStoreTable_.__ID_GETTER;
  /**
   * Property ids are read once from the metadata class; put pairs each value with one of them so
   * the native layer knows which column it fills.
   */
  private static final int __ID_storeId = LocateStoreTable_.storeId.id;
  private static final int __ID_store = LocateStoreTable_.store.id;
  private static final int __ID_washers = LocateStoreTable_.washers.id;
  private static final int __ID_dryers = LocateStoreTable_.dryers.id;
  private static final int __ID_vender = LocateStoreTable_.vender.id;
  private static final int __ID_slides = LocateStoreTable_.slides.id;

  /**
   * Each converter turns one entity field into the String that is stored for it; washers and
   * dryers use separate instances of the same converter type.
   */
  private final StoreResponseConverter storeConverter = new StoreResponseConverter();
  private final WasherDryerResponseConverter washersConverter = new WasherDryerResponseConverter();

  private final WasherDryerResponseConverter dryersConverter = new WasherDryerResponseConverter();

  private final VenderResponseConverter venderConverter = new VenderResponseConverter();

  private final SlideResponseConverter slidesConverter = new SlideResponseConverter();

  @Override
  public long getId(LocateStoreTable entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(LocateStoreTable entity) {
    String storeId = entity.getStoreId();
    // A null field gets id 0, which leaves its slot unused and also skips the converter below; for
    // example, a null storeId gives __id1 = 0 and a null value.
    int __id1 = storeId != null ? __ID_storeId : 0;
    StoreResponse store = entity.getStore();
    int __id3 = store != null ? __ID_store : 0;
    List washers = entity.getWashers();
    int __id4 = washers != null ? __ID_washers : 0;
    List dryers = entity.getDryers();
    int __id5 = dryers != null ? __ID_dryers : 0;
    // First batch (flag 1) opens the put, the second (flag 2) completes it and returns the id.
    collect400000(cursor, 0, 1,
        __id1, storeId,
        __id3, __id3 != 0 ? storeConverter.convertToDatabaseValue(store) : null,
        __id4, __id4 != 0 ? washersConverter.convertToDatabaseValue(washers) : null,
        __id5, __id5 != 0 ? dryersConverter.convertToDatabaseValue(dryers) : null);
    List vender = entity.getVender();
    int __id6 = vender != null ? __ID_vender : 0;
    List slides = entity.getSlides();
    int __id7 = slides != null ? __ID_slides : 0;
    // The entity's current dbId is passed in, and the call returns the id the row ends up with;
    // every unused long, int, float and double slot is given id 0.
    long __assignedId = collect313311(cursor, entity.getDbId(), 2,
        __id6, __id6 != 0 ? venderConverter.convertToDatabaseValue(vender) : null, __id7, __id7 != 0 ? slidesConverter.convertToDatabaseValue(slides) : null,
        0, null, 0, null,
        0, 0L, 0, 0L, 0, 0L,
        0, 0, 0, 0, 0, 0,
        0, 0.0F, 0, 0.0);
    // Storing the returned id on the entity means a later put of the same object targets the same
    // row.
    entity.setDbId(__assignedId);
    return __assignedId;
  }
  /**
   * Binds to the native cursor handle inside the given transaction, using the shared
   * LocateStoreTable_ metadata.
   */
  public LocateStoreTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, LocateStoreTable_.__INSTANCE, boxStore);
  }


  /**
   * Returned by LocateStoreTable_.getCursorFactory so ObjectBox can build this cursor for each
   * transaction.
   */
  static final class Factory implements CursorFactory<LocateStoreTable> {
    @Override
    public Cursor<LocateStoreTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new LocateStoreTableCursor(tx, cursor, boxStore);
    }
  }
}
