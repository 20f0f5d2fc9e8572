/*
 * Builds an ObjectBox model in code and returns a store builder made from it. buildModelBytes
 * records the last entity, index and relation ids, and then each define method adds one entity
 * with its properties. Every entity and property gets a small id paired with a fixed 64-bit uid.
 * createObjectBoxModel turns the built bytes into a BoxStoreBuilder and registers the entity info
 * objects for both tables, so the model has to be built before those entities are added.
 */
package app.database.model;

import com.fenverex.hippo.database.table.LocateStoreTable_;
import com.fenverex.hippo.database.table.UserInfoTable_;

import io.objectbox.ModelBuilder;

/**
 * Builds the ObjectBox model for the local database tables.
 */
public abstract class ObjectBoxModelFactory {

    private static void defineLocateStoreEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity("LocateStoreTable");
        // lastPropertyId repeats the id and uid of the highest property, slides (id 7), so a newly
        // added property would take id 8.
        entity.id(2, 6828551737397180477L).lastPropertyId(
                7, 2803341273677281462L);
        entity.flags(1);
        // dbId is the only property here with flags 1, the same value the entity itself gets
        // above.
        entity.property("dbId", 6).id(1, 7549500317695636923L).flags(1);
        entity.property("storeId", 9).id(2, 8405999888864029254L);
        entity.property("store", 9).id(3, 8779023775593713564L).flags(2);
        // wallet is one of the properties here that also has a secondary name, washers, alongside
        // its primary name.
        entity.property("wallet", 9).secondaryName("washers").id(4, 3746712210926652539L).flags(2);
        entity.property("dryers", 9).id(5, 7680629734508745370L).flags(2);
        entity.property("vender", 9).id(6, 2064174243240456876L).flags(2);
        entity.property("slides", 9).id(7, 2803341273677281462L).flags(2);
        entity.entityDone();
    }

    private static void defineUserInfoEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity("UserInfoTable");
        // lastPropertyId 16 matches AssistantId. Ids do not follow declaration order: dbId is 3,
        // Id is 1 and Name is 2, so each property is identified by its id and uid pair, not by its
        // position.
        entity.id(1, 8146912944318596086L).lastPropertyId(
                16, 1128229667470097217L);
        entity.flags(1);
        entity.property("dbId", 6).id(3, 865586385841488120L).flags(1);
        entity.property("Id", 9).secondaryName("id").id(1, 6030701725764197989L);
        entity.property("AreaCode", 9).secondaryName("areaCode").id(4, 2005816654260047740L);
        entity.property("Phone", 9).secondaryName("phone").id(5, 8855372864747352031L);
        entity.property("Name", 9).secondaryName("name").id(2, 54742469402436468L);
        entity.property("Picture", 9).secondaryName("picture").id(6, 1400446150475735218L);
        entity.property("Language", 9).secondaryName("language").id(13, 4991653682180729127L);
        entity.property("Balance", 9).secondaryName("balance").id(7, 7041745409065548300L);
        entity.property("Points", 5).secondaryName("points").id(8, 8692000777814821791L);
        entity.property("CouponsCount", 5).secondaryName("couponsCount").id(9, 573528656928072733L);
        entity.property("UnreadMessagesCount", 5).secondaryName("unreadMessagesCount").id(14, 5128750911638593877L);
        entity.property("CreatedAt", 9).secondaryName("createdAt").id(10, 5912938868217244333L);
        entity.property("UpdatedAt", 9).secondaryName("updatedAt").id(11, 4558836801223591344L);
        entity.property("UndoneOrdersCount", 5).secondaryName("undoneOrdersCount").id(15, 2966561146037609366L);
        entity.property("AssistantId", 9).secondaryName("assistantId").id(16, 1128229667470097217L);
        // token has no secondary name, unlike every capitalised property above it.
        entity.property("token", 9).id(12, 4460426505075089657L);
        entity.entityDone();
    }

    /**
     * The caller receives the builder unbuilt and has to finish configuring it and open the store
     * itself.
     */
    public static io.objectbox.BoxStoreBuilder createObjectBoxModel() {
        io.objectbox.BoxStoreBuilder model = new io.objectbox.BoxStoreBuilder(buildModelBytes());
        model.entity(LocateStoreTable_.__INSTANCE);
        model.entity(UserInfoTable_.__INSTANCE);
        return model;
    }

    private static byte[] buildModelBytes() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last entity id, 8, is higher than the ids 1 and 2 used by the two entities defined
        // here.
        modelBuilder.lastEntityId(8, 2919670190852837270L);
        // Zero index and relation ids go with a model that declares no indexes or relations.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        defineLocateStoreEntity(modelBuilder);
        defineUserInfoEntity(modelBuilder);
        return modelBuilder.build();
    }
}
