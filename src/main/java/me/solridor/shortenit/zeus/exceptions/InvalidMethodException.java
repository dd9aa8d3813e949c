package me.solridor.shortenit.zeus.exceptions;

/**
 * Thrown when a method doesn't meet the {@link me.solridor.shortenit.zeus.annotations.Command} arguments
 */
public class InvalidMethodException extends Exception{

    public InvalidMethodException(String exception) {
        super(exception);
    }
}
