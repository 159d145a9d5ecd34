/*
 * Publishes a Serializable object as a JMS ObjectMessage to a configured destination through
 * Spring's JmsTemplate, logging at debug level before and after sending. The template and the
 * destination are both injected by setter and must be set before send is called.
 */
package com.lormenia.treasury.integration.jms.impl;

import com.lormenia.treasury.integration.jms.NotificacionCambioSender;

import java.io.Serializable;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;

public class NotificacionCambioSenderImpl implements NotificacionCambioSender
{
    private static final Log LOG = LogFactory.getLog(NotificacionCambioSenderImpl.class);
    private JmsTemplate jmsTemplate = null;
    private Destination destination = null;

    public void setDestination(final Destination destination)
    {
        this.destination = destination;
    }

    public void setJmsTemplate(final JmsTemplate jmsTemplate)
    {
        this.jmsTemplate = jmsTemplate;
    }

    public void send(final Serializable serializable)
    {
    	
    	LOG.debug(new StringBuffer().append("SITE - JMS: Mensaje a enviar: ").append(serializable).toString());
        // The template calls this creator with its own session. A JMSException thrown there
        // reaches the caller as Spring's unchecked exception, which is why send declares none.
        jmsTemplate.send(destination, new MessageCreator()
        {
            public Message createMessage(final Session session) throws JMSException
            {
                return session.createObjectMessage(serializable);
            }
        });
        LOG.debug("SITE - JMS: Mensaje enviado");

    }

}
