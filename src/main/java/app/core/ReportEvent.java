package app.core;

public class ReportEvent {
}
