/*
 * Writes UserInfoTable entities to ObjectBox. put gathers eleven String fields and four int
 * counters and sends them in three native collect calls, each value paired with its property id
 * from UserInfoTable_. A null String is sent with id 0 so its slot stays unused, while the int
 * counters always carry their ids. The id returned by the last call is stored back on the entity.
 * The nested Factory, exposed by UserInfoTable_, builds instances.
 */
package com.fenverex.hippo.database.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor that writes {@link UserInfoTable} entities to the database.
 */
public final class UserInfoTableCursor extends Cursor<UserInfoTable> {
  /**
   * Same getter instance UserInfoTable_ exposes, so ids are read from dbId.
   */
  private static final UserInfoTable_.UserInfoTableIdGetter ID_GETTER = UserInfoTable_.__ID_GETTER;
  /**
   * Property ids copied from the metadata once; they are the Property ids, not the ordinals, so
   * name is sent with its own id even though it sits at ordinal 4.
   */
  private static final int __ID_id = UserInfoTable_.id.id;
  private static final int __ID_areaCode = UserInfoTable_.areaCode.id;
  private static final int __ID_phone = UserInfoTable_.phone.id;
  private static final int __ID_name = UserInfoTable_.name.id;
  private static final int __ID_picture = UserInfoTable_.picture.id;
  private static final int __ID_language = UserInfoTable_.language.id;
  private static final int __ID_balance = UserInfoTable_.balance.id;
  private static final int __ID_points = UserInfoTable_.points.id;
  private static final int __ID_couponsCount = UserInfoTable_.couponsCount.id;
  private static final int __ID_unreadMessagesCount = UserInfoTable_.unreadMessagesCount.id;
  private static final int __ID_createdAt = UserInfoTable_.createdAt.id;
  private static final int __ID_updatedAt = UserInfoTable_.updatedAt.id;
  private static final int __ID_undoneOrdersCount = UserInfoTable_.undoneOrdersCount.id;
  private static final int __ID_assistantId = UserInfoTable_.assistantId.id;
  private static final int __ID_token = UserInfoTable_.token.id;

  @Override
  public long getId(UserInfoTable entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(UserInfoTable entity) {
    String id = entity.getId();
    // A null String is paired with id 0 so nothing is written for it; a non-null one is paired
    // with its property id.
    int __id1 = id != null ? __ID_id : 0;
    String areaCode = entity.getAreaCode();
    int __id2 = areaCode != null ? __ID_areaCode : 0;
    String phone = entity.getPhone();
    int __id3 = phone != null ? __ID_phone : 0;
    String name = entity.getName();
    int __id5 = name != null ? __ID_name : 0;
    // Written in three batches: flag 1 opens the put, flag 0 continues it, flag 2 completes it.
    collect400000(cursor, 0, 1,
        __id1, id,
        __id2, areaCode,
        __id3, phone,
        __id5, name);
    String picture = entity.getPicture();
    int __id6 = picture != null ? __ID_picture : 0;
    String language = entity.getLanguage();
    int __id7 = language != null ? __ID_language : 0;
    String balance = entity.getBalance();
    int __id8 = balance != null ? __ID_balance : 0;
    String createdAt = entity.getCreatedAt();
    int __id10 = createdAt != null ? __ID_createdAt : 0;
    // Middle batch with flag 0 continues the same put; the id argument is 0 because only the final
    // call returns the row id.
    collect400000(cursor, 0, 0,
        __id6, picture,
        __id7, language,
        __id8, balance,
        __id10, createdAt);
    String updatedAt = entity.getUpdatedAt();
    int __id11 = updatedAt != null ? __ID_updatedAt : 0;
    String assistantId = entity.getAssistantId();
    int __id15 = assistantId != null ? __ID_assistantId : 0;
    String token = entity.getToken();
    int __id16 = token != null ? __ID_token : 0;
    // The final batch carries the last three Strings and the four int counters; the ints use their
    // fixed ids, so a points value of 0 is still written, and the unused slots get id 0.
    long __assignedId = collect313311(cursor, entity.getDbId(), 2,
        __id11, updatedAt, __id15, assistantId, __id16, token, 0, null,
        __ID_points, entity.getPoints(), __ID_couponsCount, entity.getCouponsCount(), __ID_unreadMessagesCount, entity.getUnreadMessagesCount(),
        __ID_undoneOrdersCount, entity.getUndoneOrdersCount(), 0, 0, 0, 0,
        0, 0.0F, 0, 0.0);
    // Keeps the entity's dbId equal to its row so the next put updates that row.
    entity.setDbId(__assignedId);
    return __assignedId;
  }
  /**
   * Binds to the native cursor within the transaction, using the shared UserInfoTable_ metadata.
   */
  public UserInfoTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, UserInfoTable_.__INSTANCE, boxStore);
  }


  /**
   * Returned by UserInfoTable_.getCursorFactory to build this cursor per transaction.
   */
  static final class Factory implements CursorFactory<UserInfoTable> {
    @Override
    public Cursor<UserInfoTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new UserInfoTableCursor(tx, cursor, boxStore);
    }
  }
}
