/*
 * Describes the UserInfoTable entity to ObjectBox: its class, entity id and names, sixteen
 * properties, dbId as the id property, the id getter and the cursor factory. __INSTANCE is
 * declared before the Property fields because they take it as owner and static fields initialise
 * in text order. Property ids do not follow ordinals, for example dbId has ordinal 0 but id 3, and
 * id has ordinal 1 and id 1; UserInfoTableCursor sends the id value, so a column is identified by
 * it. Every property except dbId and token names a separate database name, capitalised, such as
 * AreaCode.
 */
package com.fenverex.hippo.database.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Entity metadata and properties of {@link UserInfoTable}.
 */
public final class UserInfoTable_ implements EntityInfo<UserInfoTable> {

  /** @see UserInfoTable */
  public static final Class<UserInfoTable> __ENTITY_CLASS = UserInfoTable.class;

  /** @see UserInfoTable */
  public static final CursorFactory<UserInfoTable> __CURSOR_FACTORY = new UserInfoTableCursor.Factory();

  /** @see UserInfoTable */
  static final UserInfoTable_.UserInfoTableIdGetter __ID_GETTER = new UserInfoTable_.UserInfoTableIdGetter();

  /** @see UserInfoTable */
  public static final UserInfoTable_ __INSTANCE = new UserInfoTable_();

  /** @see UserInfoTable#dbId */
  public static final Property<UserInfoTable> dbId = new Property<>(__INSTANCE, 0, 3, long.class, "dbId", true, "dbId");

  /** @see UserInfoTable#id */
  public static final Property<UserInfoTable> id = new Property<>(__INSTANCE, 1, 1, String.class, "id", false, "Id");

  /** @see UserInfoTable#areaCode */
  public static final Property<UserInfoTable> areaCode = new Property<>(__INSTANCE, 2, 4, String.class, "areaCode", false, "AreaCode");

  /** @see UserInfoTable#phone */
  public static final Property<UserInfoTable> phone = new Property<>(__INSTANCE, 3, 5, String.class, "phone", false, "Phone");

  /** @see UserInfoTable#name */
  public static final Property<UserInfoTable> name = new Property<>(__INSTANCE, 4, 2, String.class, "name", false, "Name");

  /** @see UserInfoTable#picture */
  public static final Property<UserInfoTable> picture = new Property<>(__INSTANCE, 5, 6, String.class, "picture", false, "Picture");

  /** @see UserInfoTable#language */
  public static final Property<UserInfoTable> language = new Property<>(__INSTANCE, 6, 13, String.class, "language", false, "Language");

  /** @see UserInfoTable#balance */
  public static final Property<UserInfoTable> balance = new Property<>(__INSTANCE, 7, 7, String.class, "balance", false, "Balance");

  /** @see UserInfoTable#points */
  public static final Property<UserInfoTable> points = new Property<>(__INSTANCE, 8, 8, int.class, "points", false, "Points");

  /** @see UserInfoTable#couponsCount */
  public static final Property<UserInfoTable> couponsCount = new Property<>(__INSTANCE, 9, 9, int.class, "couponsCount", false, "CouponsCount");

  /** @see UserInfoTable#unreadMessagesCount */
  public static final Property<UserInfoTable> unreadMessagesCount = new Property<>(__INSTANCE, 10, 14, int.class, "unreadMessagesCount", false, "UnreadMessagesCount");

  /** @see UserInfoTable#createdAt */
  public static final Property<UserInfoTable> createdAt = new Property<>(__INSTANCE, 11, 10, String.class, "createdAt", false, "CreatedAt");

  /** @see UserInfoTable#updatedAt */
  public static final Property<UserInfoTable> updatedAt = new Property<>(__INSTANCE, 12, 11, String.class, "updatedAt", false, "UpdatedAt");

  /** @see UserInfoTable#undoneOrdersCount */
  public static final Property<UserInfoTable> undoneOrdersCount = new Property<>(__INSTANCE, 13, 15, int.class, "undoneOrdersCount", false, "UndoneOrdersCount");

  /** @see UserInfoTable#assistantId */
  public static final Property<UserInfoTable> assistantId = new Property<>(__INSTANCE, 14, 16, String.class, "assistantId", false, "AssistantId");

  /** @see UserInfoTable#token */
  public static final Property<UserInfoTable> token = new Property<>(__INSTANCE, 15, 12, String.class, "token");

  /** @see UserInfoTable */
  public static final Property<UserInfoTable>[] __ALL_PROPERTIES = new Property[]{
      dbId,
      id,
      areaCode,
      phone,
      name,
      picture,
      language,
      balance,
      points,
      couponsCount,
      unreadMessagesCount,
      createdAt,
      updatedAt,
      undoneOrdersCount,
      assistantId,
      token
  };

  /** @see UserInfoTable */
  public static final Property<UserInfoTable> __ID_PROPERTY = dbId;

  /**
   * Returns the entity class held in the static field.
   */
  @Override
  public Class<UserInfoTable> getEntityClass() {
    return __ENTITY_CLASS;
  }

  /**
   * Fixed entity id 1; LocateStoreTable_ uses 2, so the two entities differ.
   */
  @Override
  public int getEntityId() {
    return 1;
  }

  /**
   * Entity name, identical to the database name below.
   */
  @Override
  public String getEntityName() {
    return "UserInfoTable";
  }

  /**
   * Table name in the database, equal to the entity name.
   */
  @Override
  public String getDbName() {
    return "UserInfoTable";
  }

  /**
   * Returns the shared static array itself, listed in ordinal order 0 to 15.
   */
  @Override
  public Property<UserInfoTable>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  /**
   * dbId is the only property whose constructor flag is true and is the one returned here.
   */
  @Override
  public Property<UserInfoTable> getIdProperty() {
    return __ID_PROPERTY;
  }

  /**
   * Same getter instance the cursor uses.
   */
  @Override
  public IdGetter<UserInfoTable> getIdGetter() {
    return __ID_GETTER;
  }

  /**
   * Hands ObjectBox the factory that creates a UserInfoTableCursor.
   */
  @Override
  public CursorFactory<UserInfoTable> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * @see UserInfoTable
   */
  static final class UserInfoTableIdGetter implements IdGetter<UserInfoTable> {
    @Override
    public long getId(UserInfoTable object) {
      // Reads the id from the entity's dbId, not from its String id field.
      return object.getDbId();
    }
  }
}
