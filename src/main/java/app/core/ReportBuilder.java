package app.core;

public class ReportBuilder {
}
