/*
 * Implements the Room database class AppDatabase for fourteen tables, declaring their schema at
 * version 30 and handing out one DAO per table. createOpenHelper builds a RoomOpenHelper whose
 * delegate creates, drops, opens and validates the tables, then wraps it in the SQLite open helper
 * taken from the DatabaseConfiguration. On open, the delegate stores the database, turns on
 * foreign keys and starts the invalidation tracker. It then runs any registered callbacks. The DAO
 * getters lazily create and cache one implementation per DAO, and clearAllTables empties every
 * table in a single transaction before checkpointing and vacuuming the file.
 */
package br.com.galnevik.partner.data.source.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The class keeps no state apart from the cached DAOs. Table names appear as literals in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so a renamed or added table must be changed in all five places to stay consistent.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached RecordsDao_Impl, created on the first recordDao call and reused afterwards. It is
  // volatile so a thread that sees a non-null value also sees the fully constructed object.
  private volatile RecordsDao _recordsDao;

  // Cached QuestionFormDao_Impl for questionFormDao. It starts null and is set once under the
  // database lock.
  private volatile QuestionFormDao _questionFormDao;

  // Cached ServicesDao_Impl for servicesDao, filled lazily with the same double-checked pattern as
  // every other DAO field.
  private volatile ServicesDao _servicesDao;

  // Cached CarDao_Impl for carDao. It stays null until the first call.
  private volatile CarDao _carDao;

  // Cached LeilaoOSDao_Impl for leilaoOSDao. It is volatile for the unsynchronized first read in
  // the getter.
  private volatile LeilaoOSDao _leilaoOSDao;

  // Cached AppEntityCacheDao_Impl for appEntityCacheDao. It is set once per database instance.
  private volatile AppEntityCacheDao _appEntityCacheDao;

  // Cached ChatDao_Impl for chatDao, which serves the Chat table that ChatMessage rows reference.
  private volatile ChatDao _chatDao;

  // Cached ChatMessageDao_Impl for chatMessageDao. It is created on demand and then reused.
  private volatile ChatMessageDao _chatMessageDao;

  // Cached ServiceDistributionDao_Impl for serviceDistributionDao. It is null until first
  // requested.
  private volatile ServiceDistributionDao _serviceDistributionDao;

  // Cached StepperChecklistDao_Impl for stepperChecklistDao. It is volatile like the other cached
  // DAOs.
  private volatile StepperChecklistDao _stepperChecklistDao;

  // Cached HelpCenterArticleDao_Impl for helpCenterArticleDao. It is set lazily under the lock.
  private volatile HelpCenterArticleDao _helpCenterArticleDao;

  // Cached HelpCenterCategoryDao_Impl for helpCenterCategoryDao. It is created once and shared by
  // all callers.
  private volatile HelpCenterCategoryDao _helpCenterCategoryDao;

  // Cached QuestionDao_Impl for questionDao. It is filled on the first call.
  private volatile QuestionDao _questionDao;

  // Cached QuestionAnswerDao_Impl for questionAnswerDao, the last of the fourteen lazily built
  // DAOs.
  private volatile QuestionAnswerDao _questionAnswerDao;

  // Builds the low-level open helper Room uses for every connection. All schema knowledge lives in
  // the anonymous delegate below. The method only combines that delegate with the context,
  // database name and helper factory taken from the configuration, so changing the factory in the
  // configuration changes the SQLite implementation without touching this code.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 30 passed to the Delegate is the schema version. RoomOpenHelper compares it with the
    // version stored in the file to decide between creating the tables, running migrations or
    // opening directly. Raising it without a matching migration leads Room into its migration or
    // destructive path on existing installs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(30) {
      // Runs only on a fresh database file. Every statement uses IF NOT EXISTS, so a table that is
      // already present is left untouched instead of raising an error. The column lists here must
      // match the expectations in onValidateSchema exactly, or a freshly created file would fail
      // its own validation.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Records uses Id as its primary key without AUTOINCREMENT, so callers must supply Id.
        // Inserting a second row with the same Id conflicts on the key. Most object-like fields
        // such as Carro, Endereco and Servicos are stored as TEXT and are nullable, while numeric
        // ids and flags are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Records` (`Dirty` INTEGER NOT NULL, `Submitted` INTEGER NOT NULL, `Carro` TEXT, `Endereco` TEXT, `Servicos` TEXT, `Usuario` TEXT, `Status` TEXT, `FormaPagamento` TEXT, `Id` INTEGER NOT NULL, `IdPedidoDistribuicao` INTEGER NOT NULL, `Identificador` TEXT, `IdEvento` INTEGER NOT NULL, `IdUsuario` INTEGER NOT NULL, `IdEndereco` INTEGER NOT NULL, `IdCarro` INTEGER NOT NULL, `DataServico` TEXT, `InformacoesAdicionais` TEXT, `PrecoTotal` REAL NOT NULL, `IdCupom` INTEGER NOT NULL, `TrocoPara` INTEGER NOT NULL, `IdStatus` INTEGER NOT NULL, `IdPrestador` INTEGER NOT NULL, `IdFuncionario` INTEGER NOT NULL, `InformacaoPrestador` TEXT, `Avaliacao` TEXT, `AvaliacaoInformacao` TEXT, `MotivoCancelamento` TEXT, `Assinatura` INTEGER NOT NULL, `DataCadastro` TEXT, `DataAtualizacao` TEXT, `IdUsuarioCadastro` TEXT, `IdUsuarioAlteracao` TEXT, `IdUsuarioExclusao` TEXT, `DataServicoOriginal` TEXT, `CodigoAutorizacaoPagamento` TEXT, `formattedServiceDate` TEXT, `Prestador` TEXT, `IdPedidoOffline` INTEGER NOT NULL, `CampoIdentificacao1` TEXT, `ValorIdentificacao1` TEXT, `CampoIdentificacao2` TEXT, `ValorIdentificacao2` TEXT, `IdFluxoOrdemServico` INTEGER NOT NULL, `FoiLida` INTEGER NOT NULL, `ValorServico` REAL, `apiSuccess` INTEGER NOT NULL, `apiMessage` TEXT, PRIMARY KEY(`Id`))");
        // Questionform is keyed by IdPedidoOffline with AUTOINCREMENT, not by Id. SQLite therefore
        // assigns a new, never reused IdPedidoOffline when the row is inserted with a zero key,
        // while Id is an ordinary NOT NULL column that may repeat across rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Questionform` (`Dirty` INTEGER NOT NULL, `Id` INTEGER NOT NULL, `IsSubmitted` INTEGER NOT NULL, `Titulo` TEXT, `IdPedido` INTEGER NOT NULL, `IdPrestador` INTEGER NOT NULL, `IdFuncionario` INTEGER NOT NULL, `DataDispositivo` TEXT, `Offline` INTEGER NOT NULL, `Finalizado` INTEGER NOT NULL, `Questoes` TEXT, `IdPedidoOffline` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Geolocalizacao` TEXT, `GeolocalizacaoDataSession` TEXT, `PedidoForm` TEXT, `PlacaOcr` TEXT, `ChecklistDataInicio` TEXT, `ChecklistDataFim` TEXT, `ChecklistGeolocalizacaoInicio` TEXT, `ChecklistGeolocalizacaoSincronizado` TEXT, `ChecklistOrigem` TEXT, `VersaoAppSincronizado` TEXT, `Dispositivo` TEXT, `TipoAmbiente` INTEGER NOT NULL, `LastAnswer` INTEGER NOT NULL, `IdEmpresa` INTEGER NOT NULL, `DataUltimaSyncServico` TEXT, `DeviceUUID` TEXT, `RestricaoHorario` TEXT, `SomenteOnline` INTEGER NOT NULL, `PermitirFornecedorVeiculoNaoCadastrado` INTEGER NOT NULL, `QuantidadePerguntas` INTEGER NOT NULL, `apiSuccess` INTEGER NOT NULL, `apiMessage` TEXT)");
        // ServicesModel stores Servicos and ChecklistCabecalho as nullable TEXT, keyed by a
        // caller-supplied Id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ServicesModel` (`Id` INTEGER NOT NULL, `Servicos` TEXT, `ChecklistCabecalho` TEXT, `apiSuccess` INTEGER NOT NULL, `apiMessage` TEXT, PRIMARY KEY(`Id`))");
        // CarModel holds one vehicle per Id. Placa, Modelo, Cor, Ano and QrCode are nullable TEXT,
        // and IdEmpresa and TipoDeVeiculo are required integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CarModel` (`Id` INTEGER NOT NULL, `IdEmpresa` INTEGER NOT NULL, `Placa` TEXT, `Modelo` TEXT, `Cor` TEXT, `Ano` TEXT, `QrCode` TEXT, `TipoDeVeiculo` INTEGER NOT NULL, `apiSuccess` INTEGER NOT NULL, `apiMessage` TEXT, PRIMARY KEY(`Id`))");
        // AppEntityCache rows pair HashEntity and FileEntity text with the IdCompany and
        // IdAppEntity integers. The primary key is the caller-supplied Id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppEntityCache` (`Id` INTEGER NOT NULL, `IdCompany` INTEGER NOT NULL, `IdAppEntity` INTEGER NOT NULL, `HashEntity` TEXT, `FileEntity` TEXT, `DataCadastro` TEXT, `DataAtualizacao` TEXT, `Ativo` INTEGER NOT NULL, `apiSuccess` INTEGER NOT NULL, `apiMessage` TEXT, PRIMARY KEY(`Id`))");
        // LeilaoOS has both a refId and an Id column. Only Id is the primary key, so refId may
        // repeat, and several nested structures such as Carro and PerguntasRespostas are kept as
        // nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LeilaoOS` (`refId` INTEGER NOT NULL, `Id` INTEGER NOT NULL, `Submitted` INTEGER NOT NULL, `IdPedido` INTEGER NOT NULL, `IdLeilao` INTEGER NOT NULL, `IdQuestionario` INTEGER NOT NULL, `IdPrestador` INTEGER NOT NULL, `IdEmpresa` INTEGER NOT NULL, `Nome` TEXT, `Ativo` INTEGER NOT NULL, `Tipo` INTEGER NOT NULL, `DataCriacao` TEXT, `LeilaoOSIEPedido` TEXT, `Carro` TEXT, `PerguntasRespostas` TEXT, `CamposCustomizados` TEXT, `AvaliacaoChecklist` TEXT, `IdStatusLeilaoOS` INTEGER NOT NULL, `Medida` TEXT, `Prazo` INTEGER NOT NULL, `Inicio` INTEGER NOT NULL, `IdFluxoOrdemServico` INTEGER NOT NULL, `StatusChecklist` INTEGER NOT NULL, `IdPedidoReferencia` INTEGER NOT NULL, `FoiLida` INTEGER NOT NULL, `apiSuccess` INTEGER NOT NULL, `apiMessage` TEXT, PRIMARY KEY(`Id`))");
        // Chat is the parent table for ChatMessage. Its Id is the column the foreign key in
        // ChatMessage points at, so deleting a Chat row that still has messages fails while
        // foreign keys are on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Chat` (`Id` INTEGER NOT NULL, `IdEmpresa` INTEGER NOT NULL, `FluxoNome` TEXT, `DataCadastro` TEXT, `Carro` TEXT, `Status` INTEGER NOT NULL, `FoiLida` INTEGER NOT NULL, `apiSuccess` INTEGER NOT NULL, `apiMessage` TEXT, PRIMARY KEY(`Id`))");
        // ChatMessage has its own AUTOINCREMENT key, IdMessage, separate from the Id and OldId
        // columns. IdConversa must match an existing Chat.Id once foreign keys are enabled in
        // onOpen. NO ACTION on update and delete means nothing cascades, so messages are never
        // removed automatically with their chat.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessage` (`IdMessage` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` INTEGER NOT NULL, `OldId` INTEGER NOT NULL, `IdConversa` INTEGER NOT NULL, `Tipo` INTEGER NOT NULL, `IdUsuario` INTEGER NOT NULL, `NomeRemetente` TEXT, `MensagemTexto` TEXT, `DataCadastro` TEXT, `DataAtualizacao` TEXT, `Lido` INTEGER NOT NULL, `Ativo` INTEGER NOT NULL, `Status` INTEGER NOT NULL, `Anexos` TEXT, `apiSuccess` INTEGER NOT NULL, `apiMessage` TEXT, FOREIGN KEY(`IdConversa`) REFERENCES `Chat`(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Indexes the foreign key column so that lookups of messages by conversation, and the
        // foreign key checks SQLite runs when Chat rows change, avoid a full scan of ChatMessage.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChatMessage_IdConversa` ON `ChatMessage` (`IdConversa`)");
        // ServiceDistribution is the only table here whose Inicio, FoiLida and Leilao columns
        // carry DEFAULT 0. Rows inserted without those columns get 0 rather than failing the NOT
        // NULL rule, and onValidateSchema expects the same three defaults.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceDistribution` (`Id` INTEGER NOT NULL, `Identificacao` TEXT, `Submitted` INTEGER NOT NULL, `IdPrestador` INTEGER NOT NULL, `DataCadastro` TEXT, `Placa` TEXT, `Nome` TEXT, `IdChecklistQuestionarioOrigem` INTEGER NOT NULL, `Questoes` TEXT, `IdChecklistQuestionarioAvaliacao` INTEGER NOT NULL, `ChecklistQuestionarioAvaliacao` TEXT, `ServicoAvaliacao` TEXT, `TipoAprovacao` TEXT, `IdStatusPedidoOS` INTEGER NOT NULL, `CamposCustomizados` TEXT, `Inicio` INTEGER NOT NULL DEFAULT 0, `FoiLida` INTEGER NOT NULL DEFAULT 0, `Leilao` INTEGER NOT NULL DEFAULT 0, `MapCondition` TEXT, `LastAnswer` INTEGER NOT NULL, `apiSuccess` INTEGER NOT NULL, `apiMessage` TEXT, PRIMARY KEY(`Id`))");
        // StepperChecklist lets SQLite assign Id through AUTOINCREMENT. EntityId links a row to
        // another entity by value only, since no foreign key is declared.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StepperChecklist` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `EntityId` INTEGER NOT NULL, `ContentType` TEXT, `MapCondition` TEXT)");
        // HelpCenterArticle uses lower-case column names apart from Id. Its nested articles column
        // is TEXT, keyed by a caller-supplied Id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HelpCenterArticle` (`Id` INTEGER NOT NULL, `name` TEXT, `body` TEXT, `sequence` INTEGER NOT NULL, `link` TEXT, `status` INTEGER NOT NULL, `articles` TEXT, PRIMARY KEY(`Id`))");
        // HelpCenterCategory mirrors the article table, plus an is_fixed integer flag. It has no
        // foreign key to the article table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HelpCenterCategory` (`Id` INTEGER NOT NULL, `is_fixed` INTEGER NOT NULL, `name` TEXT, `sequence` INTEGER NOT NULL, `status` INTEGER NOT NULL, `articles` TEXT, PRIMARY KEY(`Id`))");
        // Question is keyed by an AUTOINCREMENT Id. IdPedidoOffline, QuantidadeRespostas,
        // StatusPagamento, Ordem, Versao and CameraRabbot default to 0, while Condicao and
        // BitReferencia also default to 0 but may hold NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Question` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Sequencia` INTEGER NOT NULL, `IdPedidoOffline` INTEGER NOT NULL DEFAULT 0, `IdQuestionario` INTEGER NOT NULL, `Pergunta` TEXT, `Informacao` TEXT, `InformacaoExtra` TEXT, `Tipo` INTEGER NOT NULL, `Formato` INTEGER NOT NULL, `Opcoes` TEXT, `OpcoesObject` TEXT, `Resposta` TEXT, `Respostas` TEXT, `Arquivos` TEXT, `DataDispositivo` TEXT, `Orientacao` TEXT, `Grupo` TEXT, `Obrigatoria` INTEGER NOT NULL, `Condicao` INTEGER DEFAULT 0, `QuantidadeRespostas` INTEGER NOT NULL DEFAULT 0, `BitReferencia` INTEGER DEFAULT 0, `FotoIntroducao` TEXT, `FotoConclusao` TEXT, `Geolocalizacao` TEXT, `VersaoApp` TEXT, `StatusPagamento` INTEGER NOT NULL DEFAULT 0, `Mascara` TEXT, `Ordem` INTEGER NOT NULL DEFAULT 0, `Versao` INTEGER NOT NULL DEFAULT 0, `LimiteCaracteres` TEXT, `RestricaoData` TEXT, `DescricaoDoTermo` TEXT, `LinkDoTermo` TEXT, `CameraRabbot` INTEGER NOT NULL DEFAULT 0, `ItensInformacoes` TEXT, `Itens` TEXT, `HabilitarInformacoes` INTEGER NOT NULL)");
        // QuestionAnswer carries the same columns as Question but is keyed by the pair Sequencia
        // and IdPedidoOffline. For example, Sequencia 3 with IdPedidoOffline 12 can exist once,
        // while Sequencia 3 with IdPedidoOffline 13 is a separate row. Id here is an ordinary
        // column defaulting to 0 and may repeat.
        db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionAnswer` (`Id` INTEGER NOT NULL DEFAULT 0, `Sequencia` INTEGER NOT NULL, `IdPedidoOffline` INTEGER NOT NULL, `IdQuestionario` INTEGER NOT NULL, `Pergunta` TEXT, `Informacao` TEXT, `InformacaoExtra` TEXT, `Tipo` INTEGER NOT NULL, `Formato` INTEGER NOT NULL, `Opcoes` TEXT, `OpcoesObject` TEXT, `Resposta` TEXT, `Respostas` TEXT, `Arquivos` TEXT, `DataDispositivo` TEXT, `Orientacao` TEXT, `Grupo` TEXT, `Obrigatoria` INTEGER NOT NULL, `Condicao` INTEGER DEFAULT 0, `QuantidadeRespostas` INTEGER NOT NULL DEFAULT 0, `BitReferencia` INTEGER DEFAULT 0, `FotoIntroducao` TEXT, `FotoConclusao` TEXT, `Geolocalizacao` TEXT, `VersaoApp` TEXT, `StatusPagamento` INTEGER NOT NULL DEFAULT 0, `Mascara` TEXT, `Ordem` INTEGER NOT NULL DEFAULT 0, `Versao` INTEGER NOT NULL DEFAULT 0, `LimiteCaracteres` TEXT, `RestricaoData` TEXT, `DescricaoDoTermo` TEXT, `LinkDoTermo` TEXT, `CameraRabbot` INTEGER NOT NULL DEFAULT 0, `ItensInformacoes` TEXT, `Itens` TEXT, `HabilitarInformacoes` INTEGER NOT NULL, PRIMARY KEY(`Sequencia`, `IdPedidoOffline`))");
        // room_master_table holds the schema identity hash that Room reads on later opens to
        // detect a schema that changed without a version change.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed row id 42 keeps exactly one identity row. Re-running
        // createAllTables overwrites it instead of adding a second one, and the value must equal
        // the first hash passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b3e89468369972f56b52a367b0ac88e9')");
      }

      // Called on destructive migration. It removes every entity table and then notifies the
      // callbacks, so listeners run after the data is already gone. Dropping a table in SQLite
      // also drops its indexes, which is why index_ChatMessage_IdConversa needs no separate
      // statement. room_master_table is kept; createAllTables refreshes its row afterwards.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Records is dropped first. The order has no foreign key effect here, because DROP TABLE
        // ignores the ChatMessage reference unless foreign keys are being enforced.
        db.execSQL("DROP TABLE IF EXISTS `Records`");
        db.execSQL("DROP TABLE IF EXISTS `Questionform`");
        db.execSQL("DROP TABLE IF EXISTS `ServicesModel`");
        db.execSQL("DROP TABLE IF EXISTS `CarModel`");
        db.execSQL("DROP TABLE IF EXISTS `AppEntityCache`");
        db.execSQL("DROP TABLE IF EXISTS `LeilaoOS`");
        db.execSQL("DROP TABLE IF EXISTS `Chat`");
        db.execSQL("DROP TABLE IF EXISTS `ChatMessage`");
        db.execSQL("DROP TABLE IF EXISTS `ServiceDistribution`");
        db.execSQL("DROP TABLE IF EXISTS `StepperChecklist`");
        db.execSQL("DROP TABLE IF EXISTS `HelpCenterArticle`");
        db.execSQL("DROP TABLE IF EXISTS `HelpCenterCategory`");
        db.execSQL("DROP TABLE IF EXISTS `Question`");
        db.execSQL("DROP TABLE IF EXISTS `QuestionAnswer`");
        // mCallbacks is null when no callback was added through the builder, hence the guard. The
        // indexed loop calls each callback in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // By the time this runs, RoomOpenHelper has already executed createAllTables. The method
      // only forwards the new database to each registered callback, in order, so callbacks can
      // seed data into tables that exist.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Skipped entirely when no callbacks were registered, so creation then needs nothing
        // beyond the tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open connection in the inherited field so that later calls on the database
        // object work on this connection.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker's bookkeeping on this connection before any callback or
        // query runs, so observers of the listed tables are notified of later writes.
        internalInitInvalidationTracker(db);
        // Callbacks get onOpen last, after foreign keys and tracking are active, so any writes
        // they make are both checked and tracked.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before migrations. It drops full-text-search sync triggers so that migrations
      // altering tables do not trip over them; RoomOpenHelper lets them be recreated after
      // migrating.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares the live schema with the expected one, table by table in a fixed order, and
      // returns on the first mismatch. Each block builds a TableInfo from expected columns,
      // foreign keys and indices, reads the real one with TableInfo.read, and compares them with
      // equals. Only if all fourteen tables match is a successful result returned.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The map is sized to the column count, 47 for Records. Each Column entry gives the name,
        // SQL type, whether it is NOT NULL, its position in the primary key (0 when not part of
        // it) and its expected default text.
        final HashMap<String, TableInfo.Column> _columnsRecords = new HashMap<String, TableInfo.Column>(47);
        // Dirty is INTEGER with notNull true, matching the NOT NULL clause in createAllTables. A
        // mismatch in either flag would make equals fail and reject the database.
        _columnsRecords.put("Dirty", new TableInfo.Column("Dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("Submitted", new TableInfo.Column("Submitted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("Carro", new TableInfo.Column("Carro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("Endereco", new TableInfo.Column("Endereco", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("Servicos", new TableInfo.Column("Servicos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("Usuario", new TableInfo.Column("Usuario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("FormaPagamento", new TableInfo.Column("FormaPagamento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Id has primary-key position 1, meaning it is the first and only key column. This matches
        // PRIMARY KEY(`Id`) in the CREATE statement.
        _columnsRecords.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("IdPedidoDistribuicao", new TableInfo.Column("IdPedidoDistribuicao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("Identificador", new TableInfo.Column("Identificador", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("IdEvento", new TableInfo.Column("IdEvento", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("IdUsuario", new TableInfo.Column("IdUsuario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("IdEndereco", new TableInfo.Column("IdEndereco", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("IdCarro", new TableInfo.Column("IdCarro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("DataServico", new TableInfo.Column("DataServico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("InformacoesAdicionais", new TableInfo.Column("InformacoesAdicionais", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("PrecoTotal", new TableInfo.Column("PrecoTotal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("IdCupom", new TableInfo.Column("IdCupom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("TrocoPara", new TableInfo.Column("TrocoPara", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("IdStatus", new TableInfo.Column("IdStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("IdPrestador", new TableInfo.Column("IdPrestador", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("IdFuncionario", new TableInfo.Column("IdFuncionario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("InformacaoPrestador", new TableInfo.Column("InformacaoPrestador", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("Avaliacao", new TableInfo.Column("Avaliacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("AvaliacaoInformacao", new TableInfo.Column("AvaliacaoInformacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("MotivoCancelamento", new TableInfo.Column("MotivoCancelamento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("Assinatura", new TableInfo.Column("Assinatura", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("DataCadastro", new TableInfo.Column("DataCadastro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("DataAtualizacao", new TableInfo.Column("DataAtualizacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("IdUsuarioCadastro", new TableInfo.Column("IdUsuarioCadastro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("IdUsuarioAlteracao", new TableInfo.Column("IdUsuarioAlteracao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("IdUsuarioExclusao", new TableInfo.Column("IdUsuarioExclusao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("DataServicoOriginal", new TableInfo.Column("DataServicoOriginal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("CodigoAutorizacaoPagamento", new TableInfo.Column("CodigoAutorizacaoPagamento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("formattedServiceDate", new TableInfo.Column("formattedServiceDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("Prestador", new TableInfo.Column("Prestador", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("IdPedidoOffline", new TableInfo.Column("IdPedidoOffline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("CampoIdentificacao1", new TableInfo.Column("CampoIdentificacao1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("ValorIdentificacao1", new TableInfo.Column("ValorIdentificacao1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("CampoIdentificacao2", new TableInfo.Column("CampoIdentificacao2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("ValorIdentificacao2", new TableInfo.Column("ValorIdentificacao2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("IdFluxoOrdemServico", new TableInfo.Column("IdFluxoOrdemServico", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("FoiLida", new TableInfo.Column("FoiLida", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ValorServico is REAL with notNull false. It is the only nullable REAL column in Records,
        // unlike PrecoTotal above.
        _columnsRecords.put("ValorServico", new TableInfo.Column("ValorServico", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("apiSuccess", new TableInfo.Column("apiSuccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("apiMessage", new TableInfo.Column("apiMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Records declares no foreign keys and no indices. Both sets are empty, so any index added
        // to the table by hand would make the schema differ from what is expected.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecords = new HashSet<TableInfo.Index>(0);
        // Bundles the expected columns, foreign keys and indices under the table name so it can be
        // compared as one value.
        final TableInfo _infoRecords = new TableInfo("Records", _columnsRecords, _foreignKeysRecords, _indicesRecords);
        // Reads the actual table description from the open database. A missing table yields an
        // empty description, which then fails the comparison.
        final TableInfo _existingRecords = TableInfo.read(db, "Records");
        // Equality covers columns, foreign keys and indices. Any extra, missing or differently
        // typed column makes the check fail here.
        if (!_infoRecords.equals(_existingRecords)) {
          // The failure message names the table and the entity class, then prints the expected and
          // found descriptions one after the other so the differing column is visible in the
          // error.
          return new RoomOpenHelper.ValidationResult(false, "Records(br.com.galnevik.partner.data.Record).\n"
                  + " Expected:\n" + _infoRecords + "\n"
                  + " Found:\n" + _existingRecords);
        }
        // Questionform validation, with 34 expected columns. The key mapping is inverted relative
        // to most tables, as the next entries show.
        final HashMap<String, TableInfo.Column> _columnsQuestionform = new HashMap<String, TableInfo.Column>(34);
        _columnsQuestionform.put("Dirty", new TableInfo.Column("Dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Id here has primary-key position 0. It is an ordinary NOT NULL column, consistent with
        // the AUTOINCREMENT key being IdPedidoOffline.
        _columnsQuestionform.put("Id", new TableInfo.Column("Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("IsSubmitted", new TableInfo.Column("IsSubmitted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("Titulo", new TableInfo.Column("Titulo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("IdPedido", new TableInfo.Column("IdPedido", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("IdPrestador", new TableInfo.Column("IdPrestador", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("IdFuncionario", new TableInfo.Column("IdFuncionario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("DataDispositivo", new TableInfo.Column("DataDispositivo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("Offline", new TableInfo.Column("Offline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("Finalizado", new TableInfo.Column("Finalizado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("Questoes", new TableInfo.Column("Questoes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // IdPedidoOffline carries primary-key position 1. This is the column SQLite fills
        // automatically for Questionform rows.
        _columnsQuestionform.put("IdPedidoOffline", new TableInfo.Column("IdPedidoOffline", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("Geolocalizacao", new TableInfo.Column("Geolocalizacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("GeolocalizacaoDataSession", new TableInfo.Column("GeolocalizacaoDataSession", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("PedidoForm", new TableInfo.Column("PedidoForm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("PlacaOcr", new TableInfo.Column("PlacaOcr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("ChecklistDataInicio", new TableInfo.Column("ChecklistDataInicio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("ChecklistDataFim", new TableInfo.Column("ChecklistDataFim", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("ChecklistGeolocalizacaoInicio", new TableInfo.Column("ChecklistGeolocalizacaoInicio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("ChecklistGeolocalizacaoSincronizado", new TableInfo.Column("ChecklistGeolocalizacaoSincronizado", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("ChecklistOrigem", new TableInfo.Column("ChecklistOrigem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("VersaoAppSincronizado", new TableInfo.Column("VersaoAppSincronizado", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("Dispositivo", new TableInfo.Column("Dispositivo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("TipoAmbiente", new TableInfo.Column("TipoAmbiente", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("LastAnswer", new TableInfo.Column("LastAnswer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("IdEmpresa", new TableInfo.Column("IdEmpresa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("DataUltimaSyncServico", new TableInfo.Column("DataUltimaSyncServico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("DeviceUUID", new TableInfo.Column("DeviceUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("RestricaoHorario", new TableInfo.Column("RestricaoHorario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("SomenteOnline", new TableInfo.Column("SomenteOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("PermitirFornecedorVeiculoNaoCadastrado", new TableInfo.Column("PermitirFornecedorVeiculoNaoCadastrado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("QuantidadePerguntas", new TableInfo.Column("QuantidadePerguntas", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("apiSuccess", new TableInfo.Column("apiSuccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionform.put("apiMessage", new TableInfo.Column("apiMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionform = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionform = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionform = new TableInfo("Questionform", _columnsQuestionform, _foreignKeysQuestionform, _indicesQuestionform);
        final TableInfo _existingQuestionform = TableInfo.read(db, "Questionform");
        // A mismatch stops validation at Questionform, and the tables after it are not checked in
        // this call.
        if (!_infoQuestionform.equals(_existingQuestionform)) {
          return new RoomOpenHelper.ValidationResult(false, "Questionform(br.com.galnevik.partner.data.QuestionForm).\n"
                  + " Expected:\n" + _infoQuestionform + "\n"
                  + " Found:\n" + _existingQuestionform);
        }
        // ServicesModel, five columns keyed by Id. There are no defaults, foreign keys or indices
        // to match.
        final HashMap<String, TableInfo.Column> _columnsServicesModel = new HashMap<String, TableInfo.Column>(5);
        _columnsServicesModel.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesModel.put("Servicos", new TableInfo.Column("Servicos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesModel.put("ChecklistCabecalho", new TableInfo.Column("ChecklistCabecalho", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesModel.put("apiSuccess", new TableInfo.Column("apiSuccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesModel.put("apiMessage", new TableInfo.Column("apiMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServicesModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServicesModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServicesModel = new TableInfo("ServicesModel", _columnsServicesModel, _foreignKeysServicesModel, _indicesServicesModel);
        final TableInfo _existingServicesModel = TableInfo.read(db, "ServicesModel");
        if (!_infoServicesModel.equals(_existingServicesModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ServicesModel(br.com.galnevik.partner.data.ServicesModel).\n"
                  + " Expected:\n" + _infoServicesModel + "\n"
                  + " Found:\n" + _existingServicesModel);
        }
        // CarModel, ten columns. The entries mirror the CREATE statement exactly, including
        // nullable TEXT for Placa through QrCode.
        final HashMap<String, TableInfo.Column> _columnsCarModel = new HashMap<String, TableInfo.Column>(10);
        _columnsCarModel.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModel.put("IdEmpresa", new TableInfo.Column("IdEmpresa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModel.put("Placa", new TableInfo.Column("Placa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModel.put("Modelo", new TableInfo.Column("Modelo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModel.put("Cor", new TableInfo.Column("Cor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModel.put("Ano", new TableInfo.Column("Ano", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModel.put("QrCode", new TableInfo.Column("QrCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModel.put("TipoDeVeiculo", new TableInfo.Column("TipoDeVeiculo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModel.put("apiSuccess", new TableInfo.Column("apiSuccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModel.put("apiMessage", new TableInfo.Column("apiMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarModel = new TableInfo("CarModel", _columnsCarModel, _foreignKeysCarModel, _indicesCarModel);
        final TableInfo _existingCarModel = TableInfo.read(db, "CarModel");
        if (!_infoCarModel.equals(_existingCarModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CarModel(br.com.galnevik.partner.data.CarModel).\n"
                  + " Expected:\n" + _infoCarModel + "\n"
                  + " Found:\n" + _existingCarModel);
        }
        // AppEntityCache, ten columns, keyed by Id. Ativo is a required integer.
        final HashMap<String, TableInfo.Column> _columnsAppEntityCache = new HashMap<String, TableInfo.Column>(10);
        _columnsAppEntityCache.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEntityCache.put("IdCompany", new TableInfo.Column("IdCompany", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEntityCache.put("IdAppEntity", new TableInfo.Column("IdAppEntity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEntityCache.put("HashEntity", new TableInfo.Column("HashEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEntityCache.put("FileEntity", new TableInfo.Column("FileEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEntityCache.put("DataCadastro", new TableInfo.Column("DataCadastro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEntityCache.put("DataAtualizacao", new TableInfo.Column("DataAtualizacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEntityCache.put("Ativo", new TableInfo.Column("Ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEntityCache.put("apiSuccess", new TableInfo.Column("apiSuccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEntityCache.put("apiMessage", new TableInfo.Column("apiMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppEntityCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppEntityCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppEntityCache = new TableInfo("AppEntityCache", _columnsAppEntityCache, _foreignKeysAppEntityCache, _indicesAppEntityCache);
        final TableInfo _existingAppEntityCache = TableInfo.read(db, "AppEntityCache");
        if (!_infoAppEntityCache.equals(_existingAppEntityCache)) {
          return new RoomOpenHelper.ValidationResult(false, "AppEntityCache(br.com.galnevik.partner.data.AppEntityCache).\n"
                  + " Expected:\n" + _infoAppEntityCache + "\n"
                  + " Found:\n" + _existingAppEntityCache);
        }
        // LeilaoOS, 27 expected columns. The map capacity matches that count, as in the other
        // blocks.
        final HashMap<String, TableInfo.Column> _columnsLeilaoOS = new HashMap<String, TableInfo.Column>(27);
        // refId is NOT NULL but has primary-key position 0, so it is not part of the key even
        // though its name suggests an identifier.
        _columnsLeilaoOS.put("refId", new TableInfo.Column("refId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Id has position 1 and is the sole key of LeilaoOS.
        _columnsLeilaoOS.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeilaoOS.put("Submitted", new TableInfo.Column("Submitted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeilaoOS.put("IdPedido", new TableInfo.Column("IdPedido", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeilaoOS.put("IdLeilao", new TableInfo.Column("IdLeilao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeilaoOS.put("IdQuestionario", new TableInfo.Column("IdQuestionario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeilaoOS.put("IdPrestador", new TableInfo.Column("IdPrestador", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeilaoOS.put("IdEmpresa", new TableInfo.Column("IdEmpresa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeilaoOS.put("Nome", new TableInfo.Column("Nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeilaoOS.put("Ativo", new TableInfo.Column("Ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeilaoOS.put("Tipo", new TableInfo.Column("Tipo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeilaoOS.put("DataCriacao", new TableInfo.Column("DataCriacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeilaoOS.put("LeilaoOSIEPedido", new TableInfo.Column("LeilaoOSIEPedido", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeilaoOS.put("Carro", new TableInfo.Column("Carro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeilaoOS.put("PerguntasRespostas", new TableInfo.Column("PerguntasRespostas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeilaoOS.put("CamposCustomizados", new TableInfo.Column("CamposCustomizados", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeilaoOS.put("AvaliacaoChecklist", new TableInfo.Column("AvaliacaoChecklist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeilaoOS.put("IdStatusLeilaoOS", new TableInfo.Column("IdStatusLeilaoOS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeilaoOS.put("Medida", new TableInfo.Column("Medida", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeilaoOS.put("Prazo", new TableInfo.Column("Prazo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeilaoOS.put("Inicio", new TableInfo.Column("Inicio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeilaoOS.put("IdFluxoOrdemServico", new TableInfo.Column("IdFluxoOrdemServico", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeilaoOS.put("StatusChecklist", new TableInfo.Column("StatusChecklist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeilaoOS.put("IdPedidoReferencia", new TableInfo.Column("IdPedidoReferencia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeilaoOS.put("FoiLida", new TableInfo.Column("FoiLida", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeilaoOS.put("apiSuccess", new TableInfo.Column("apiSuccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeilaoOS.put("apiMessage", new TableInfo.Column("apiMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeilaoOS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeilaoOS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeilaoOS = new TableInfo("LeilaoOS", _columnsLeilaoOS, _foreignKeysLeilaoOS, _indicesLeilaoOS);
        final TableInfo _existingLeilaoOS = TableInfo.read(db, "LeilaoOS");
        if (!_infoLeilaoOS.equals(_existingLeilaoOS)) {
          return new RoomOpenHelper.ValidationResult(false, "LeilaoOS(br.com.galnevik.partner.data.LeilaoOS).\n"
                  + " Expected:\n" + _infoLeilaoOS + "\n"
                  + " Found:\n" + _existingLeilaoOS);
        }
        // Chat, nine columns. Its Id must stay the primary key because the ChatMessage foreign key
        // below refers to it.
        final HashMap<String, TableInfo.Column> _columnsChat = new HashMap<String, TableInfo.Column>(9);
        _columnsChat.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("IdEmpresa", new TableInfo.Column("IdEmpresa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("FluxoNome", new TableInfo.Column("FluxoNome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("DataCadastro", new TableInfo.Column("DataCadastro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("Carro", new TableInfo.Column("Carro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("Status", new TableInfo.Column("Status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("FoiLida", new TableInfo.Column("FoiLida", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("apiSuccess", new TableInfo.Column("apiSuccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("apiMessage", new TableInfo.Column("apiMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChat = new TableInfo("Chat", _columnsChat, _foreignKeysChat, _indicesChat);
        final TableInfo _existingChat = TableInfo.read(db, "Chat");
        if (!_infoChat.equals(_existingChat)) {
          return new RoomOpenHelper.ValidationResult(false, "Chat(br.com.galnevik.partner.data.ChatModel).\n"
                  + " Expected:\n" + _infoChat + "\n"
                  + " Found:\n" + _existingChat);
        }
        // ChatMessage is the only table validated with a foreign key and an index, so its two sets
        // are sized 1 instead of 0.
        final HashMap<String, TableInfo.Column> _columnsChatMessage = new HashMap<String, TableInfo.Column>(16);
        // IdMessage has position 1, matching the AUTOINCREMENT key in createAllTables. The Id
        // column just below is not a key column.
        _columnsChatMessage.put("IdMessage", new TableInfo.Column("IdMessage", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("Id", new TableInfo.Column("Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("OldId", new TableInfo.Column("OldId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // IdConversa is NOT NULL, so every message must name a conversation. Enforcement of the
        // link itself comes from the foreign key entry below.
        _columnsChatMessage.put("IdConversa", new TableInfo.Column("IdConversa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("Tipo", new TableInfo.Column("Tipo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("IdUsuario", new TableInfo.Column("IdUsuario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("NomeRemetente", new TableInfo.Column("NomeRemetente", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("MensagemTexto", new TableInfo.Column("MensagemTexto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("DataCadastro", new TableInfo.Column("DataCadastro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("DataAtualizacao", new TableInfo.Column("DataAtualizacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("Lido", new TableInfo.Column("Lido", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("Ativo", new TableInfo.Column("Ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("Status", new TableInfo.Column("Status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("Anexos", new TableInfo.Column("Anexos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("apiSuccess", new TableInfo.Column("apiSuccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("apiMessage", new TableInfo.Column("apiMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Exactly one foreign key is expected. A second, or a missing one, fails the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessage = new HashSet<TableInfo.ForeignKey>(1);
        // Expects IdConversa to reference Chat.Id with NO ACTION on both update and delete,
        // matching the CREATE clause. The column lists are matched position by position.
        _foreignKeysChatMessage.add(new TableInfo.ForeignKey("Chat", "NO ACTION", "NO ACTION", Arrays.asList("IdConversa"), Arrays.asList("Id")));
        final HashSet<TableInfo.Index> _indicesChatMessage = new HashSet<TableInfo.Index>(1);
        // Expects the non-unique ascending index on IdConversa by name. Renaming the index in
        // createAllTables without changing this entry would fail validation.
        _indicesChatMessage.add(new TableInfo.Index("index_ChatMessage_IdConversa", false, Arrays.asList("IdConversa"), Arrays.asList("ASC")));
        final TableInfo _infoChatMessage = new TableInfo("ChatMessage", _columnsChatMessage, _foreignKeysChatMessage, _indicesChatMessage);
        final TableInfo _existingChatMessage = TableInfo.read(db, "ChatMessage");
        if (!_infoChatMessage.equals(_existingChatMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatMessage(br.com.galnevik.partner.data.ChatMessageModel).\n"
                  + " Expected:\n" + _infoChatMessage + "\n"
                  + " Found:\n" + _existingChatMessage);
        }
        // ServiceDistribution, 22 columns. It is one of only three tables here whose expected
        // columns include default values.
        final HashMap<String, TableInfo.Column> _columnsServiceDistribution = new HashMap<String, TableInfo.Column>(22);
        _columnsServiceDistribution.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDistribution.put("Identificacao", new TableInfo.Column("Identificacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDistribution.put("Submitted", new TableInfo.Column("Submitted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDistribution.put("IdPrestador", new TableInfo.Column("IdPrestador", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDistribution.put("DataCadastro", new TableInfo.Column("DataCadastro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDistribution.put("Placa", new TableInfo.Column("Placa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDistribution.put("Nome", new TableInfo.Column("Nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDistribution.put("IdChecklistQuestionarioOrigem", new TableInfo.Column("IdChecklistQuestionarioOrigem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDistribution.put("Questoes", new TableInfo.Column("Questoes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDistribution.put("IdChecklistQuestionarioAvaliacao", new TableInfo.Column("IdChecklistQuestionarioAvaliacao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDistribution.put("ChecklistQuestionarioAvaliacao", new TableInfo.Column("ChecklistQuestionarioAvaliacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDistribution.put("ServicoAvaliacao", new TableInfo.Column("ServicoAvaliacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDistribution.put("TipoAprovacao", new TableInfo.Column("TipoAprovacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDistribution.put("IdStatusPedidoOS", new TableInfo.Column("IdStatusPedidoOS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDistribution.put("CamposCustomizados", new TableInfo.Column("CamposCustomizados", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The string "0" mirrors DEFAULT 0 in the CREATE statement for Inicio. The same holds for
        // FoiLida and Leilao, so changing a default in one place requires changing it in the
        // other.
        _columnsServiceDistribution.put("Inicio", new TableInfo.Column("Inicio", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDistribution.put("FoiLida", new TableInfo.Column("FoiLida", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDistribution.put("Leilao", new TableInfo.Column("Leilao", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDistribution.put("MapCondition", new TableInfo.Column("MapCondition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDistribution.put("LastAnswer", new TableInfo.Column("LastAnswer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDistribution.put("apiSuccess", new TableInfo.Column("apiSuccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDistribution.put("apiMessage", new TableInfo.Column("apiMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceDistribution = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceDistribution = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceDistribution = new TableInfo("ServiceDistribution", _columnsServiceDistribution, _foreignKeysServiceDistribution, _indicesServiceDistribution);
        final TableInfo _existingServiceDistribution = TableInfo.read(db, "ServiceDistribution");
        if (!_infoServiceDistribution.equals(_existingServiceDistribution)) {
          return new RoomOpenHelper.ValidationResult(false, "ServiceDistribution(br.com.galnevik.partner.data.ServiceDistributionModel).\n"
                  + " Expected:\n" + _infoServiceDistribution + "\n"
                  + " Found:\n" + _existingServiceDistribution);
        }
        // StepperChecklist, four columns. Id is the AUTOINCREMENT key with position 1.
        final HashMap<String, TableInfo.Column> _columnsStepperChecklist = new HashMap<String, TableInfo.Column>(4);
        _columnsStepperChecklist.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepperChecklist.put("EntityId", new TableInfo.Column("EntityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepperChecklist.put("ContentType", new TableInfo.Column("ContentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepperChecklist.put("MapCondition", new TableInfo.Column("MapCondition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepperChecklist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStepperChecklist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStepperChecklist = new TableInfo("StepperChecklist", _columnsStepperChecklist, _foreignKeysStepperChecklist, _indicesStepperChecklist);
        final TableInfo _existingStepperChecklist = TableInfo.read(db, "StepperChecklist");
        if (!_infoStepperChecklist.equals(_existingStepperChecklist)) {
          return new RoomOpenHelper.ValidationResult(false, "StepperChecklist(br.com.galnevik.partner.data.StepperChecklistModel).\n"
                  + " Expected:\n" + _infoStepperChecklist + "\n"
                  + " Found:\n" + _existingStepperChecklist);
        }
        // HelpCenterArticle, seven columns. The lower-case names must match the table exactly,
        // since columns are looked up by name.
        final HashMap<String, TableInfo.Column> _columnsHelpCenterArticle = new HashMap<String, TableInfo.Column>(7);
        _columnsHelpCenterArticle.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpCenterArticle.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpCenterArticle.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpCenterArticle.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpCenterArticle.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpCenterArticle.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpCenterArticle.put("articles", new TableInfo.Column("articles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHelpCenterArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHelpCenterArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHelpCenterArticle = new TableInfo("HelpCenterArticle", _columnsHelpCenterArticle, _foreignKeysHelpCenterArticle, _indicesHelpCenterArticle);
        final TableInfo _existingHelpCenterArticle = TableInfo.read(db, "HelpCenterArticle");
        if (!_infoHelpCenterArticle.equals(_existingHelpCenterArticle)) {
          return new RoomOpenHelper.ValidationResult(false, "HelpCenterArticle(br.com.galnevik.partner.data.HelpCenterArticle).\n"
                  + " Expected:\n" + _infoHelpCenterArticle + "\n"
                  + " Found:\n" + _existingHelpCenterArticle);
        }
        // HelpCenterCategory, six columns, keyed by Id with no defaults.
        final HashMap<String, TableInfo.Column> _columnsHelpCenterCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsHelpCenterCategory.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // is_fixed is a required integer. Its name uses an underscore, unlike the other columns in
        // this file.
        _columnsHelpCenterCategory.put("is_fixed", new TableInfo.Column("is_fixed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpCenterCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpCenterCategory.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpCenterCategory.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpCenterCategory.put("articles", new TableInfo.Column("articles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHelpCenterCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHelpCenterCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHelpCenterCategory = new TableInfo("HelpCenterCategory", _columnsHelpCenterCategory, _foreignKeysHelpCenterCategory, _indicesHelpCenterCategory);
        final TableInfo _existingHelpCenterCategory = TableInfo.read(db, "HelpCenterCategory");
        if (!_infoHelpCenterCategory.equals(_existingHelpCenterCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "HelpCenterCategory(br.com.galnevik.partner.data.HelpCenterCategory).\n"
                  + " Expected:\n" + _infoHelpCenterCategory + "\n"
                  + " Found:\n" + _existingHelpCenterCategory);
        }
        // Question, 37 columns. Several entries carry the default "0", matching the DEFAULT
        // clauses in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(37);
        _columnsQuestion.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("Sequencia", new TableInfo.Column("Sequencia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // IdPedidoOffline is NOT NULL with default "0" in Question but not a key column, whereas
        // in QuestionAnswer the same column is part of the primary key.
        _columnsQuestion.put("IdPedidoOffline", new TableInfo.Column("IdPedidoOffline", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("IdQuestionario", new TableInfo.Column("IdQuestionario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("Pergunta", new TableInfo.Column("Pergunta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("Informacao", new TableInfo.Column("Informacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("InformacaoExtra", new TableInfo.Column("InformacaoExtra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("Tipo", new TableInfo.Column("Tipo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("Formato", new TableInfo.Column("Formato", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("Opcoes", new TableInfo.Column("Opcoes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("OpcoesObject", new TableInfo.Column("OpcoesObject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("Resposta", new TableInfo.Column("Resposta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("Respostas", new TableInfo.Column("Respostas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("Arquivos", new TableInfo.Column("Arquivos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("DataDispositivo", new TableInfo.Column("DataDispositivo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("Orientacao", new TableInfo.Column("Orientacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("Grupo", new TableInfo.Column("Grupo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("Obrigatoria", new TableInfo.Column("Obrigatoria", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Condicao has notNull false and default "0". A row may store NULL explicitly, but an
        // insert that omits the column gets 0.
        _columnsQuestion.put("Condicao", new TableInfo.Column("Condicao", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("QuantidadeRespostas", new TableInfo.Column("QuantidadeRespostas", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("BitReferencia", new TableInfo.Column("BitReferencia", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("FotoIntroducao", new TableInfo.Column("FotoIntroducao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("FotoConclusao", new TableInfo.Column("FotoConclusao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("Geolocalizacao", new TableInfo.Column("Geolocalizacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("VersaoApp", new TableInfo.Column("VersaoApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("StatusPagamento", new TableInfo.Column("StatusPagamento", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("Mascara", new TableInfo.Column("Mascara", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("Ordem", new TableInfo.Column("Ordem", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("Versao", new TableInfo.Column("Versao", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("LimiteCaracteres", new TableInfo.Column("LimiteCaracteres", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("RestricaoData", new TableInfo.Column("RestricaoData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("DescricaoDoTermo", new TableInfo.Column("DescricaoDoTermo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("LinkDoTermo", new TableInfo.Column("LinkDoTermo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("CameraRabbot", new TableInfo.Column("CameraRabbot", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("ItensInformacoes", new TableInfo.Column("ItensInformacoes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("Itens", new TableInfo.Column("Itens", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("HabilitarInformacoes", new TableInfo.Column("HabilitarInformacoes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestion = new TableInfo("Question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final TableInfo _existingQuestion = TableInfo.read(db, "Question");
        if (!_infoQuestion.equals(_existingQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "Question(br.com.galnevik.partner.data.Question).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        // QuestionAnswer, 37 columns. This is the one table validated with a two-column primary
        // key.
        final HashMap<String, TableInfo.Column> _columnsQuestionAnswer = new HashMap<String, TableInfo.Column>(37);
        // Id is NOT NULL, defaults to "0" and has key position 0. Many answers can share the same
        // Id value.
        _columnsQuestionAnswer.put("Id", new TableInfo.Column("Id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // Sequencia has key position 1, the first column of the composite key.
        _columnsQuestionAnswer.put("Sequencia", new TableInfo.Column("Sequencia", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // IdPedidoOffline has key position 2. Together with Sequencia it must be unique per row,
        // in that order.
        _columnsQuestionAnswer.put("IdPedidoOffline", new TableInfo.Column("IdPedidoOffline", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("IdQuestionario", new TableInfo.Column("IdQuestionario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("Pergunta", new TableInfo.Column("Pergunta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("Informacao", new TableInfo.Column("Informacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("InformacaoExtra", new TableInfo.Column("InformacaoExtra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("Tipo", new TableInfo.Column("Tipo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("Formato", new TableInfo.Column("Formato", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("Opcoes", new TableInfo.Column("Opcoes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("OpcoesObject", new TableInfo.Column("OpcoesObject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("Resposta", new TableInfo.Column("Resposta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("Respostas", new TableInfo.Column("Respostas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("Arquivos", new TableInfo.Column("Arquivos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("DataDispositivo", new TableInfo.Column("DataDispositivo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("Orientacao", new TableInfo.Column("Orientacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("Grupo", new TableInfo.Column("Grupo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("Obrigatoria", new TableInfo.Column("Obrigatoria", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("Condicao", new TableInfo.Column("Condicao", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("QuantidadeRespostas", new TableInfo.Column("QuantidadeRespostas", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("BitReferencia", new TableInfo.Column("BitReferencia", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("FotoIntroducao", new TableInfo.Column("FotoIntroducao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("FotoConclusao", new TableInfo.Column("FotoConclusao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("Geolocalizacao", new TableInfo.Column("Geolocalizacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("VersaoApp", new TableInfo.Column("VersaoApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("StatusPagamento", new TableInfo.Column("StatusPagamento", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("Mascara", new TableInfo.Column("Mascara", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("Ordem", new TableInfo.Column("Ordem", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("Versao", new TableInfo.Column("Versao", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("LimiteCaracteres", new TableInfo.Column("LimiteCaracteres", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("RestricaoData", new TableInfo.Column("RestricaoData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("DescricaoDoTermo", new TableInfo.Column("DescricaoDoTermo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("LinkDoTermo", new TableInfo.Column("LinkDoTermo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("CameraRabbot", new TableInfo.Column("CameraRabbot", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("ItensInformacoes", new TableInfo.Column("ItensInformacoes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("Itens", new TableInfo.Column("Itens", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("HabilitarInformacoes", new TableInfo.Column("HabilitarInformacoes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionAnswer = new TableInfo("QuestionAnswer", _columnsQuestionAnswer, _foreignKeysQuestionAnswer, _indicesQuestionAnswer);
        final TableInfo _existingQuestionAnswer = TableInfo.read(db, "QuestionAnswer");
        if (!_infoQuestionAnswer.equals(_existingQuestionAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "QuestionAnswer(br.com.galnevik.partner.data.QuestionAnswer).\n"
                  + " Expected:\n" + _infoQuestionAnswer + "\n"
                  + " Found:\n" + _existingQuestionAnswer);
        }
        // Reached only when all fourteen tables matched. A null message with true signals that the
        // open may continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing runs after migrations beyond what RoomOpenHelper itself does, so the method is
      // intentionally left without statements.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "b3e89468369972f56b52a367b0ac88e9", "a16458e450c9392f26350192f421d51e");
    // The configuration passes the database file name and the RoomOpenHelper callback, so the
    // helper calls back into the delegate above when creating, upgrading or opening the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite helper implementation backs the
    // database. This method returns it unopened, and the database is opened on first use.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker that lets observers learn which tables changed after a write. No shadow
  // tables or views exist, so both maps are empty.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table has a shadow table, such as the content tables of full-text search.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // All fourteen table names are registered. A table missing from this list would still work for
    // queries, but writes to it would not notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Records","Questionform","ServicesModel","CarModel","AppEntityCache","LeilaoOS","Chat","ChatMessage","ServiceDistribution","StepperChecklist","HelpCenterArticle","HelpCenterCategory","Question","QuestionAnswer");
  }

  // Deletes every row from every table while keeping the schema. It must not run on the main
  // thread and may throw if it does.
  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, because the deletes, checkpoint and VACUUM below
    // can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From Lollipop on, foreign key checks can be postponed to commit inside the transaction. On
    // older releases they must be switched off before the transaction instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All deletes share one transaction, so either every table is emptied or, on failure, none
      // is.
      super.beginTransaction();
      // defer_foreign_keys lasts only until the transaction ends, so it must be set after the
      // transaction begins. The checks then run once at commit, when both Chat and ChatMessage are
      // empty.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Tables are cleared in the listed order, and each DELETE removes all rows of its table.
      _db.execSQL("DELETE FROM `Records`");
      _db.execSQL("DELETE FROM `Questionform`");
      _db.execSQL("DELETE FROM `ServicesModel`");
      _db.execSQL("DELETE FROM `CarModel`");
      _db.execSQL("DELETE FROM `AppEntityCache`");
      _db.execSQL("DELETE FROM `LeilaoOS`");
      // ChatMessage is emptied before Chat, so at no point do messages reference a deleted chat,
      // even before the deferred checks run.
      _db.execSQL("DELETE FROM `ChatMessage`");
      _db.execSQL("DELETE FROM `Chat`");
      _db.execSQL("DELETE FROM `ServiceDistribution`");
      _db.execSQL("DELETE FROM `StepperChecklist`");
      _db.execSQL("DELETE FROM `HelpCenterArticle`");
      _db.execSQL("DELETE FROM `HelpCenterCategory`");
      _db.execSQL("DELETE FROM `Question`");
      _db.execSQL("DELETE FROM `QuestionAnswer`");
      // Marks the transaction for commit. If any DELETE throws first, this line is skipped and
      // endTransaction rolls back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Restores foreign key enforcement on older releases, even when the deletes failed, so the
      // connection is not left unchecked.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer transaction. Otherwise it rebuilds the file to release the space the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation needs. Room uses this
  // map to check that converters supplied to the builder cover every DAO.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // One entry per DAO, fourteen in all. Each value comes from the static getRequiredConverters
    // of the matching implementation.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The key is the DAO interface, not the implementation, so lookups are by the type callers
    // request.
    _typeConvertersMap.put(RecordsDao.class, RecordsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuestionFormDao.class, QuestionFormDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServicesDao.class, ServicesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarDao.class, CarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LeilaoOSDao.class, LeilaoOSDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppEntityCacheDao.class, AppEntityCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDao.class, ChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceDistributionDao.class, ServiceDistributionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StepperChecklistDao.class, StepperChecklistDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HelpCenterArticleDao.class, HelpCenterArticleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HelpCenterCategoryDao.class, HelpCenterCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuestionDao.class, QuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuestionAnswerDao.class, QuestionAnswerDao_Impl.getRequiredConverters());
    // The returned map is built fresh on each call and holds no cached state.
    return _typeConvertersMap;
  }

  // No automatic migration specs are declared, so an empty, new set is returned each time.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The map of spec instances is not consulted, because no automatic migrations exist for this
  // database.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty list means Room adds no automatic migrations. Version changes are handled only by
    // migrations supplied through the builder configuration.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. The fast path reads the volatile field without locking. Only
  // when it is null does the thread lock the database object, check again and create the DAO, so
  // concurrent first calls still produce one shared RecordsDao_Impl.
  @Override
  public RecordsDao recordDao() {
    // Once the DAO exists, every later call returns here without taking the lock.
    if (_recordsDao != null) {
      return _recordsDao;
    } else {
      // Locks on the database instance itself. All fourteen getters share this monitor, so first
      // creations of different DAOs also wait on each other briefly.
      synchronized(this) {
        // The second null check handles a thread that lost the race. It finds the DAO already
        // built by the winner and does not construct another.
        if(_recordsDao == null) {
          _recordsDao = new RecordsDao_Impl(this);
        }
        // Returned inside the lock, so the caller always gets the instance that is stored in the
        // field.
        return _recordsDao;
      }
    }
  }

  // Same pattern as recordDao for QuestionFormDao_Impl. The first caller builds it under the
  // database lock, and later callers read the volatile field directly.
  @Override
  public QuestionFormDao questionFormDao() {
    if (_questionFormDao != null) {
      return _questionFormDao;
    } else {
      synchronized(this) {
        if(_questionFormDao == null) {
          _questionFormDao = new QuestionFormDao_Impl(this);
        }
        return _questionFormDao;
      }
    }
  }

  // Lazily builds and caches ServicesDao_Impl. A second check under the lock ensures that two
  // threads arriving together share one instance.
  @Override
  public ServicesDao servicesDao() {
    if (_servicesDao != null) {
      return _servicesDao;
    } else {
      synchronized(this) {
        if(_servicesDao == null) {
          _servicesDao = new ServicesDao_Impl(this);
        }
        return _servicesDao;
      }
    }
  }

  // Returns the cached CarDao_Impl, creating it on first use while holding the database lock.
  @Override
  public CarDao carDao() {
    if (_carDao != null) {
      return _carDao;
    } else {
      synchronized(this) {
        if(_carDao == null) {
          _carDao = new CarDao_Impl(this);
        }
        return _carDao;
      }
    }
  }

  // Lazily creates LeilaoOSDao_Impl once per database instance with the double-checked locking
  // used throughout this class.
  @Override
  public LeilaoOSDao leilaoOSDao() {
    if (_leilaoOSDao != null) {
      return _leilaoOSDao;
    } else {
      synchronized(this) {
        if(_leilaoOSDao == null) {
          _leilaoOSDao = new LeilaoOSDao_Impl(this);
        }
        return _leilaoOSDao;
      }
    }
  }

  // Builds AppEntityCacheDao_Impl on the first call and returns the same object on every later
  // call.
  @Override
  public AppEntityCacheDao appEntityCacheDao() {
    if (_appEntityCacheDao != null) {
      return _appEntityCacheDao;
    } else {
      synchronized(this) {
        if(_appEntityCacheDao == null) {
          _appEntityCacheDao = new AppEntityCacheDao_Impl(this);
        }
        return _appEntityCacheDao;
      }
    }
  }

  // Returns the shared ChatDao_Impl, created under the database lock if no thread has created it
  // yet.
  @Override
  public ChatDao chatDao() {
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDao_Impl(this);
        }
        return _chatDao;
      }
    }
  }

  // Lazily creates ChatMessageDao_Impl. Its writes are subject to the Chat foreign key enabled in
  // onOpen.
  @Override
  public ChatMessageDao chatMessageDao() {
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDao_Impl(this);
        }
        return _chatMessageDao;
      }
    }
  }

  // Returns the cached ServiceDistributionDao_Impl, building it under the lock when the field is
  // still null.
  @Override
  public ServiceDistributionDao serviceDistributionDao() {
    if (_serviceDistributionDao != null) {
      return _serviceDistributionDao;
    } else {
      synchronized(this) {
        if(_serviceDistributionDao == null) {
          _serviceDistributionDao = new ServiceDistributionDao_Impl(this);
        }
        return _serviceDistributionDao;
      }
    }
  }

  // Lazily creates StepperChecklistDao_Impl once and returns the same instance to every caller.
  @Override
  public StepperChecklistDao stepperChecklistDao() {
    if (_stepperChecklistDao != null) {
      return _stepperChecklistDao;
    } else {
      synchronized(this) {
        if(_stepperChecklistDao == null) {
          _stepperChecklistDao = new StepperChecklistDao_Impl(this);
        }
        return _stepperChecklistDao;
      }
    }
  }

  // Builds HelpCenterArticleDao_Impl on the first call and caches it in the volatile field.
  @Override
  public HelpCenterArticleDao helpCenterArticleDao() {
    if (_helpCenterArticleDao != null) {
      return _helpCenterArticleDao;
    } else {
      synchronized(this) {
        if(_helpCenterArticleDao == null) {
          _helpCenterArticleDao = new HelpCenterArticleDao_Impl(this);
        }
        return _helpCenterArticleDao;
      }
    }
  }

  // Returns the shared HelpCenterCategoryDao_Impl, creating it under the database lock only when
  // missing.
  @Override
  public HelpCenterCategoryDao helpCenterCategoryDao() {
    if (_helpCenterCategoryDao != null) {
      return _helpCenterCategoryDao;
    } else {
      synchronized(this) {
        if(_helpCenterCategoryDao == null) {
          _helpCenterCategoryDao = new HelpCenterCategoryDao_Impl(this);
        }
        return _helpCenterCategoryDao;
      }
    }
  }

  // Lazily creates QuestionDao_Impl with the same double-checked pattern, so at most one instance
  // exists per database.
  @Override
  public QuestionDao questionDao() {
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDao_Impl(this);
        }
        return _questionDao;
      }
    }
  }

  // Returns the cached QuestionAnswerDao_Impl, building it once under the database lock. Its rows
  // are keyed by Sequencia and IdPedidoOffline.
  @Override
  public QuestionAnswerDao questionAnswerDao() {
    if (_questionAnswerDao != null) {
      return _questionAnswerDao;
    } else {
      synchronized(this) {
        if(_questionAnswerDao == null) {
          _questionAnswerDao = new QuestionAnswerDao_Impl(this);
        }
        return _questionAnswerDao;
      }
    }
  }
}
