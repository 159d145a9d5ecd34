-- Base de datos de la tesoreria (H2 en MODE=Oracle): esquemas, tablas, catalogos y funciones.
-- Corre como INIT de la URL en cada conexion nueva, por eso cada sentencia es idempotente.
CREATE SCHEMA IF NOT EXISTS SITE_ADMIN;
CREATE SCHEMA IF NOT EXISTS FACTURA_ADMIN;

-- Funciones de Oracle que H2 no tiene (JdbcSiteSpringDaoImpl.regresoPendienteDetalle usa to_Number)
CREATE ALIAS IF NOT EXISTS SITE_ADMIN.TO_NUMBER FOR 'com.lormenia.treasury.stubs.h2.FuncionesOracle.toNumber';

RUNSCRIPT FROM 'classpath:sql/schema-tes.sql';
RUNSCRIPT FROM 'classpath:sql/schema-otros.sql';
RUNSCRIPT FROM 'classpath:sql/phoenix.sql';
RUNSCRIPT FROM 'classpath:sql/signature.sql';
RUNSCRIPT FROM 'classpath:sql/catalogos.sql';

SET SCHEMA SITE_ADMIN;
