/*
 * Declares the ObjectBox schema for ten entity types and returns a BoxStoreBuilder that carries
 * it. builder() first serializes the model through getModel(), which records the last-used entity,
 * index and relation ids and then calls one build method per entity. Each build method opens an
 * entity, gives it a local id and uid, adds its properties with their own id/uid pairs and closes
 * it with entityDone(). builder() then registers the generated EntityInfo singleton for each
 * entity, so the model bytes and the registered info classes describe the same entities.
 */
package com.bravalio.base_library.dbBox;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    /**
     * Returns a builder that has not yet been built into a store. The model bytes have to exist
     * first because the BoxStoreBuilder constructor takes them. Each entity(...) call pairs one
     * modelled entity with its generated info class, which supplies that entity's properties, id
     * getter and cursor factory.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Registration follows the same order as the build calls in getModel: ten entities, each
        // named in both places.
        builder.entity(DbExpired_.__INSTANCE);
        builder.entity(DbLoading_.__INSTANCE);
        builder.entity(DbLocalInfo_.__INSTANCE);
        builder.entity(DbStuConfigExtra_.__INSTANCE);
        builder.entity(dbAdInfo_.__INSTANCE);
        builder.entity(dbChildrenInfo_.__INSTANCE);
        builder.entity(dbChildrenService_.__INSTANCE);
        builder.entity(dbLyLocalInfo_.__INSTANCE);
        builder.entity(dbUser_.__INSTANCE);
        builder.entity(dbUserLoginInfo_.__INSTANCE);
        return builder;
    }

    /**
     * Produces the serialized model that builder() hands to BoxStoreBuilder. Every entity,
     * property and relation gets a pair made of a small local id and a long uid. The uid is what
     * ties a name to its stored data, so changing one makes the store treat that entity, property
     * or relation as a different one.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // This is the highest local entity id in use, not a count: ten entities are built, yet the
        // value is 11. Its uid equals the uid of DbLoading, the entity that gets id 11 below.
        modelBuilder.lastEntityId(11, 1148145152393545333L);
        // Id and uid are both 0 because no property in this model is declared with an index.
        modelBuilder.lastIndexId(0, 0L);
        // Relation id 1 with this uid is the one used by the service relation of dbChildrenInfo,
        // the only relation built below.
        modelBuilder.lastRelationId(1, 1786012287556011801L);
        // The order of these calls only sets the order of entities in the model, not their ids.
        // Each entity carries its own id, so DbExpired is built first but gets id 9.
        buildEntityDbExpired(modelBuilder);
        buildEntityDbLoading(modelBuilder);
        buildEntityDbLocalInfo(modelBuilder);
        buildEntityDbStuConfigExtra(modelBuilder);
        buildEntitydbAdInfo(modelBuilder);
        buildEntitydbChildrenInfo(modelBuilder);
        buildEntitydbChildrenService(modelBuilder);
        buildEntitydbLyLocalInfo(modelBuilder);
        buildEntitydbUser(modelBuilder);
        buildEntitydbUserLoginInfo(modelBuilder);
        return modelBuilder.build();
    }

    /**
     * DbExpired, entity id 9, has a long tId as its id property (flags 1) and three further
     * fields. The second argument of property is the library's type code. The dbAdInfo_ and
     * dbChildrenInfoCursor types show that code 9 is a String, code 6 is the long id, and code 1
     * is a boolean written as 0 or 1.
     */
    private static void buildEntityDbExpired(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbExpired");
        // lastPropertyId repeats the id and uid of the highest property, here showTime with id 4.
        // It has to keep pointing at the highest id when a property is added.
        entityBuilder.id(9, 7897318303164541116L).lastPropertyId(4, 8488990115082320304L);
        entityBuilder.property("tId", 6).id(1, 6139639762559103371L).flags(1);
        entityBuilder.property("childId", 9).id(2, 7248175414881225005L);
        entityBuilder.property("availableDate", 9).id(3, 1856382152129898895L);
        entityBuilder.property("showTime", 10).id(4, 8488990115082320304L);
        entityBuilder.entityDone();
    }

    /**
     * DbLoading holds id 11, the highest entity id, which is why getModel's lastEntityId repeats
     * its id and uid pair.
     */
    private static void buildEntityDbLoading(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbLoading");
        entityBuilder.id(11, 1148145152393545333L).lastPropertyId(5, 5149682341659455165L);
        entityBuilder.property("tId", 6).id(1, 6235674159421489481L).flags(1);
        entityBuilder.property("freeTimes", 5).id(2, 1992919654937507018L);
        entityBuilder.property("freeTimesCount", 5).id(3, 523010548538243754L);
        entityBuilder.property("childId", 9).id(4, 3946076360032732116L);
        entityBuilder.property("time", 9).id(5, 5149682341659455165L);
        entityBuilder.entityDone();
    }

    /**
     * DbLocalInfo numbers its properties 1 to 6 in declaration order, with tabId as the id.
     * freeTimes and freeTimesCount use type code 5, unlike the String fields coded 9.
     */
    private static void buildEntityDbLocalInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbLocalInfo");
        entityBuilder.id(8, 1688576229750873455L).lastPropertyId(6, 6626738741789084729L);
        entityBuilder.property("tabId", 6).id(1, 8860924780768739831L).flags(1);
        entityBuilder.property("discountDialogShowTime", 9).id(2, 7328148162868831978L);
        entityBuilder.property("orderPromotShowtime", 9).id(3, 7707670576092314279L);
        entityBuilder.property("consumeDialogTime", 9).id(4, 1854207586540970584L);
        entityBuilder.property("freeTimes", 5).id(5, 4004986907054945151L);
        entityBuilder.property("freeTimesCount", 5).id(6, 6626738741789084729L);
        entityBuilder.entityDone();
    }

    /**
     * DbStuConfigExtra, entity id 10, is the only entity here whose id property does not use flags
     * 1. Its value 129 is 128 plus that same id bit 1, so this id carries one extra flag.
     */
    private static void buildEntityDbStuConfigExtra(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbStuConfigExtra");
        entityBuilder.id(10, 3567361321734283719L).lastPropertyId(33, 7254277137340096026L);
        entityBuilder.property("tId", 6).id(1, 7315094013828967734L).flags(129);
        entityBuilder.property("iosPayUri", 9).id(2, 198279173890023160L);
        entityBuilder.property("androidPayUri", 9).id(3, 6097334093549799486L);
        entityBuilder.property("csTel", 9).id(4, 8215349487258657154L);
        entityBuilder.property("comTel", 9).id(5, 5770203349890602827L);
        entityBuilder.property("pushAuthority", 9).id(6, 5164577045991239023L);
        entityBuilder.property("isNewPayment", 9).id(7, 8874981371561909081L);
        entityBuilder.property("hasWallet", 9).id(8, 6848739666933350364L);
        entityBuilder.property("showGrowth", 9).id(9, 2578380658838896610L);
        entityBuilder.property("showClass", 9).id(10, 4161285927737866616L);
        entityBuilder.property("showCostFaceSync", 9).id(11, 91198888068182587L);
        entityBuilder.property("showTermMemery", 9).id(12, 7015390440993286682L);
        entityBuilder.property("showWallet", 9).id(13, 505718986540373783L);
        entityBuilder.property("walletLabel1", 9).id(14, 8289107182298783610L);
        entityBuilder.property("walletLabel2", 9).id(15, 7898735249014777968L);
        entityBuilder.property("walletMsg", 9).id(16, 7285506123217636827L);
        entityBuilder.property("rebateOn", 9).id(17, 9207951618541596374L);
        entityBuilder.property("rebateMsg", 9).id(18, 8994575138004125527L);
        entityBuilder.property("rebate", 9).id(19, 2851152508704037209L);
        entityBuilder.property("showAlert", 9).id(20, 5419450473760312898L);
        entityBuilder.property("alertMsg0", 9).id(21, 2126942912109827417L);
        entityBuilder.property("alertMsg1", 9).id(22, 3540293622610121081L);
        entityBuilder.property("showLaunchAd", 9).id(23, 4665375174276139629L);
        entityBuilder.property("showInnerAd", 9).id(24, 5063186277445852622L);
        entityBuilder.property("showKyPayPwd", 9).id(25, 1849821049715232917L);
        entityBuilder.property("showNewApp", 9).id(26, 6651248846004749437L);
        entityBuilder.property("closeNewApp", 9).id(27, 3125850440752732458L);
        entityBuilder.property("payCloseState", 9).id(28, 95805712910033019L);
        entityBuilder.property("checkShow", 9).id(29, 6473049461798106037L);
        // maskPhoto is declared before alertRate but has id 33, the highest, which is why
        // lastPropertyId above is 33. Properties are matched by their id values, not by the order
        // of these calls.
        entityBuilder.property("maskPhoto", 9).id(33, 7254277137340096026L);
        entityBuilder.property("alertRate", 9).id(30, 5183190705537512619L);
        entityBuilder.property("sleepTime", 9).id(31, 8306355827460504378L);
        // freeTimes here has type code 9, while DbLocalInfo and DbLoading give their freeTimes
        // code 5. Property types belong to each entity separately.
        entityBuilder.property("freeTimes", 9).id(32, 5816491688502366010L);
        entityBuilder.entityDone();
    }

    /**
     * dbAdInfo, entity id 7, uses property ids 1 to 4, and the Property fields in dbAdInfo_ repeat
     * those ids. If an id changed here but not in dbAdInfo_, dbAdInfoCursor would write values
     * under the wrong property.
     */
    private static void buildEntitydbAdInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("dbAdInfo");
        entityBuilder.id(7, 33858406360283748L).lastPropertyId(4, 8867506872749396439L);
        entityBuilder.property("tabId", 6).id(1, 5858914395077001169L).flags(1);
        entityBuilder.property("ad4Time", 9).id(2, 6311621893440540929L);
        entityBuilder.property("ad6Time", 9).id(3, 6713405366888455441L);
        entityBuilder.property("ad8Time", 9).id(4, 8867506872749396439L);
        entityBuilder.entityDone();
    }

    /**
     * dbChildrenInfo, entity id 3, is the only entity in this model that sets entity flags and the
     * only one that declares a relation.
     */
    private static void buildEntitydbChildrenInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("dbChildrenInfo");
        entityBuilder.id(3, 2417716242189773067L).lastPropertyId(15, 837564063901805724L);
        entityBuilder.flags(1);
        entityBuilder.property("tabId", 6).id(1, 1751493103343617967L).flags(1);
        entityBuilder.property("schId", 9).id(2, 8630437453912584258L);
        entityBuilder.property("schName", 9).id(3, 5543867335638358208L);
        entityBuilder.property("gradeId", 9).id(4, 5160622484882368174L);
        entityBuilder.property("gradeName", 9).id(5, 6759358516212837994L);
        entityBuilder.property("faceUrl", 9).id(6, 7067343862999015475L);
        entityBuilder.property("classId", 9).id(7, 3570938818235898164L);
        entityBuilder.property("className", 9).id(8, 7581215338111502238L);
        entityBuilder.property("stuId", 9).id(9, 2659730479885318641L);
        entityBuilder.property("name", 9).id(10, 600133484707812714L);
        entityBuilder.property("id", 9).id(11, 5318627682497335700L);
        entityBuilder.property("parentId", 9).id(12, 800673614624962783L);
        entityBuilder.property("isChoose", 1).id(13, 6230471356197650811L);
        entityBuilder.property("isDefault", 1).id(14, 8923871455796894403L);
        // zwNo keeps property id 15, which is also the last property id, even though
        // dbChildrenInfoCursor.put passes no value for it.
        entityBuilder.property("zwNo", 9).id(15, 837564063901805724L);
        // Declares the service to-many relation. The first pair is relation id 1 and its uid,
        // which must equal getModel's lastRelationId. The second pair is the target: entity id 4
        // and the uid of dbChildrenService.
        entityBuilder.relation("service", 1, 1786012287556011801L, 4, 1936085526144093387L);
        entityBuilder.entityDone();
    }

    /**
     * dbChildrenService, entity id 4, is the target of dbChildrenInfo's service relation, so its
     * id and uid must stay equal to the pair given there.
     */
    private static void buildEntitydbChildrenService(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("dbChildrenService");
        entityBuilder.id(4, 1936085526144093387L).lastPropertyId(7, 6223041750443181430L);
        entityBuilder.property("tabId", 6).id(1, 2454200389548966627L).flags(1);
        entityBuilder.property("id", 9).id(2, 3774195560594675039L);
        entityBuilder.property("m_productName", 9).id(3, 1614984164568786543L);
        entityBuilder.property("m_serialNumber", 9).id(4, 5395427834574155307L);
        entityBuilder.property("availableDate", 9).id(5, 3719888646201188150L);
        entityBuilder.property("state", 9).id(6, 1413717175117603755L);
        entityBuilder.property("childrenId", 9).id(7, 6223041750443181430L);
        entityBuilder.entityDone();
    }

    /**
     * dbLyLocalInfo, entity id 6, calls its long id property id rather than tabId or tId.
     */
    private static void buildEntitydbLyLocalInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("dbLyLocalInfo");
        entityBuilder.id(6, 7085363176683948890L).lastPropertyId(3, 187536626462394623L);
        entityBuilder.property("id", 6).id(1, 9119613997193441581L).flags(1);
        entityBuilder.property("oneId", 9).id(2, 7432022506730631018L);
        entityBuilder.property("isAgreement", 1).id(3, 187536626462394623L);
        entityBuilder.entityDone();
    }

    /**
     * dbUser, entity id 1, has 42 properties using each id from 1 to 42 exactly once, but not in
     * declaration order. phone (30), name (41), uid (42) and isDefault (38) come right after the
     * id, and lastPropertyId follows uid because 42 is the highest.
     */
    private static void buildEntitydbUser(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("dbUser");
        entityBuilder.id(1, 7800259823220947097L).lastPropertyId(42, 7764505746387720262L);
        entityBuilder.property("tabId", 6).id(1, 459530988787814358L).flags(1);
        entityBuilder.property("phone", 9).id(30, 6628674366998620828L);
        entityBuilder.property("name", 9).id(41, 2527896658095899330L);
        entityBuilder.property("uid", 9).id(42, 7764505746387720262L);
        entityBuilder.property("isDefault", 1).id(38, 6067228959193076675L);
        entityBuilder.property("code", 9).id(2, 9165654117931976414L);
        entityBuilder.property("available", 1).id(3, 7106212803708420332L);
        entityBuilder.property("remark", 9).id(4, 8122353377657552120L);
        entityBuilder.property("login", 9).id(5, 8663157344819296352L);
        entityBuilder.property("type", 9).id(6, 6534572703338586521L);
        entityBuilder.property("schId", 9).id(7, 4449675644563332289L);
        entityBuilder.property("score", 9).id(8, 5610736652605051281L);
        entityBuilder.property("serialVersionUID", 9).id(9, 3051735562999153430L);
        entityBuilder.property("password", 9).id(10, 2236535683382879570L);
        entityBuilder.property("loginTime", 9).id(11, 5444278263840230676L);
        entityBuilder.property("messageType", 9).id(12, 3117729967811772264L);
        entityBuilder.property("yid", 9).id(13, 8435139204357554530L);
        entityBuilder.property("serviceStatus", 9).id(14, 1150641478921783985L);
        entityBuilder.property("id", 9).id(15, 6039922060540623150L);
        entityBuilder.property("state", 9).id(16, 8767262019798338310L);
        entityBuilder.property("addr", 9).id(17, 4973078824984542762L);
        entityBuilder.property("email", 9).id(18, 8441697619930752734L);
        entityBuilder.property("app", 1).id(19, 996990232379761818L);
        entityBuilder.property("deviceType", 9).id(20, 3275018956882851990L);
        entityBuilder.property("gradeName", 9).id(21, 2504418643015956362L);
        entityBuilder.property("gradeId", 9).id(22, 5753661920014585380L);
        entityBuilder.property("stuId", 9).id(23, 5377437978190083000L);
        entityBuilder.property("sex", 9).id(24, 3758947398435091417L);
        entityBuilder.property("avatar", 9).id(25, 5606929144800254390L);
        entityBuilder.property("serviceName", 9).id(26, 8738479907654340459L);
        entityBuilder.property("message", 9).id(27, 3269639682703951382L);
        entityBuilder.property("childId", 9).id(28, 2749951127709196936L);
        entityBuilder.property("pinyin", 9).id(29, 1423539638038498854L);
        entityBuilder.property("clazzId", 9).id(31, 6110000757723653416L);
        entityBuilder.property("schName", 9).id(32, 4458633446506338719L);
        entityBuilder.property("installationId", 9).id(33, 1226054456450819365L);
        entityBuilder.property("stuname", 9).id(34, 5969917111905270729L);
        entityBuilder.property("gateway", 9).id(35, 4881234366608964134L);
        entityBuilder.property("clazzName", 9).id(36, 2134776366371057625L);
        entityBuilder.property("username", 9).id(37, 4647896162084297374L);
        entityBuilder.property("isBzr", 9).id(39, 9017470770025276451L);
        entityBuilder.property("permissionList", 9).id(40, 675413581745378365L);
        entityBuilder.entityDone();
    }

    /**
     * dbUserLoginInfo, entity id 2, has a long id, two String fields and an isUsed field with type
     * code 1, the boolean code.
     */
    private static void buildEntitydbUserLoginInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("dbUserLoginInfo");
        entityBuilder.id(2, 7907640236466487073L).lastPropertyId(4, 5074132682413754850L);
        entityBuilder.property("id", 6).id(1, 5675437607246924030L).flags(1);
        entityBuilder.property("userLoginName", 9).id(2, 8768737341781801270L);
        entityBuilder.property("userLoginPwd", 9).id(3, 5764920738539699610L);
        entityBuilder.property("isUsed", 1).id(4, 5074132682413754850L);
        entityBuilder.entityDone();
    }
}
