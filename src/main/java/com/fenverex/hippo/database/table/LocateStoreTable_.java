/*
 * Describes the LocateStoreTable entity to ObjectBox: its class, entity id and names, seven
 * properties, which property is the id, how to read that id, and which factory builds its cursor.
 * __INSTANCE is declared before the Property fields because static fields initialise in text order
 * and every Property takes it as its owner. Each Property records an ordinal, a property id, a
 * Java name and, for store and the four lists, a converter class plus the entity-side type while
 * the database type is String. LocateStoreTableCursor reads the property ids from these fields and
 * shares __ID_GETTER.
 */
package com.fenverex.hippo.database.table;

import com.fenverex.hippo.http.response.StoreResponse;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Entity metadata and properties of {@link LocateStoreTable}.
 */
public final class LocateStoreTable_ implements EntityInfo<LocateStoreTable> {

  /** @see LocateStoreTable */
  public static final Class<LocateStoreTable> __ENTITY_CLASS = LocateStoreTable.class;

  /** @see LocateStoreTable */
  public static final CursorFactory<LocateStoreTable> __CURSOR_FACTORY = new LocateStoreTableCursor.Factory();

  /** @see LocateStoreTable */
  static final LocateStoreTable_.LocateStoreTableIdGetter __ID_GETTER = new LocateStoreTable_.LocateStoreTableIdGetter();

  /** @see LocateStoreTable */
  public static final LocateStoreTable_ __INSTANCE = new LocateStoreTable_();

  /** @see LocateStoreTable#dbId */
  public static final Property<LocateStoreTable> dbId = new Property<>(__INSTANCE, 0, 1, long.class, "dbId", true, "dbId");

  /** @see LocateStoreTable#storeId */
  public static final Property<LocateStoreTable> storeId = new Property<>(__INSTANCE, 1, 2, String.class, "storeId");

  /** @see LocateStoreTable#store */
  public static final Property<LocateStoreTable> store = new Property<>(__INSTANCE, 2, 3, String.class, "store", false, "store", StoreResponseConverter.class, StoreResponse.class);

  /**
   * All the different washers in store
   *
   * @see LocateStoreTable#washers
   */
  public static final Property<LocateStoreTable> washers = new Property<>(__INSTANCE, 3, 4, String.class, "washers", false, "wallet", WasherDryerResponseConverter.class, List.class);

  /**
   * All the different dryers in store
   *
   * @see LocateStoreTable#dryers
   */
  public static final Property<LocateStoreTable> dryers = new Property<>(__INSTANCE, 4, 5, String.class, "dryers", false, "dryers", WasherDryerResponseConverter.class, List.class);

  /**
   * All the venders in store
   *
   * @see LocateStoreTable#vender
   */
  public static final Property<LocateStoreTable> vender = new Property<>(__INSTANCE, 5, 6, String.class, "vender", false, "vender", VenderResponseConverter.class, List.class);

  /**
   * All the slides in store
   *
   * @see LocateStoreTable#slides
   */
  public static final Property<LocateStoreTable> slides = new Property<>(__INSTANCE, 6, 7, String.class, "slides", false, "slides", SlideResponseConverter.class, List.class);

  /** @see LocateStoreTable */
  public static final Property<LocateStoreTable>[] __ALL_PROPERTIES = new Property[]{
      dbId,
      storeId,
      store,
      washers,
      dryers,
      vender,
      slides
  };

  /** @see LocateStoreTable */
  public static final Property<LocateStoreTable> __ID_PROPERTY = dbId;

  /**
   * Returns the entity class held in the static field, not a fresh lookup.
   */
  @Override
  public Class<LocateStoreTable> getEntityClass() {
    return __ENTITY_CLASS;
  }

  /**
   * Fixed entity id for this entity; UserInfoTable_ returns 1, so the two entities carry different
   * ids.
   */
  @Override
  public int getEntityId() {
    return 2;
  }

  /**
   * The entity name and the database name below are the same string.
   */
  @Override
  public String getEntityName() {
    return "LocateStoreTable";
  }

  /**
   * Table name used in the database, equal to the entity name.
   */
  @Override
  public String getDbName() {
    return "LocateStoreTable";
  }

  /**
   * Returns the shared static array itself, listed in ordinal order 0 to 6.
   */
  @Override
  public Property<LocateStoreTable>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  /**
   * dbId is the property whose constructor flag is true, and it is the one returned here.
   */
  @Override
  public Property<LocateStoreTable> getIdProperty() {
    return __ID_PROPERTY;
  }

  /**
   * Same getter instance the cursor uses, so every id read goes through getDbId.
   */
  @Override
  public IdGetter<LocateStoreTable> getIdGetter() {
    return __ID_GETTER;
  }

  /**
   * Hands ObjectBox the factory that creates a LocateStoreTableCursor.
   */
  @Override
  public CursorFactory<LocateStoreTable> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * @see LocateStoreTable
   */
  static final class LocateStoreTableIdGetter implements IdGetter<LocateStoreTable> {
    /**
     * Reads the id straight from the entity's dbId.
     */
    @Override
    public long getId(LocateStoreTable object) {
      return object.getDbId();
    }
  }
}
