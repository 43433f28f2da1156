package app.core;

public class AllowedTypesUpdate {
}
