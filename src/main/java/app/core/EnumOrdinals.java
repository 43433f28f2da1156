package app.core;

public class EnumOrdinals {
}
